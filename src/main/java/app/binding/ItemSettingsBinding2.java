/*
 * Inflates item_settings2 and binds fifteen of its children under field names that do not follow
 * their ids; for instance iconView is the view under imgRemoveAd, and the numbered row fields come
 * from the btn ids in lookup order. Both inflate forms end in bind, which returns a binding only
 * when every id resolves and otherwise throws at the first that does not. getRoot returns the
 * FrameLayout passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

public final class ItemSettingsBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from imgRemoveAd, the first id bind checks.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The nine row fields map in order: firstRow btnExportReport, secondRow btnFeedback, thirdRow
   * btnImportData, fourthRow btnLanguageOption, fifthRow btnPrivacy, sixthRow btnPrivacySetting,
   * seventhRow btnRateUs, eighthRow btnSetAlarm, ninthRow btnTextSize.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final ConstraintLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  /**
   * Bound from btnRemoveAd, which sits between seventhRow and eighthRow in lookup order and is the
   * only CardView here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout eighthRow;

  @NonNull
  public final LinearLayout ninthRow;

  /**
   * leftIcon, photoView and rightIcon come from imgLanguage, imgPrivacySetting and imgPremium;
   * photoView is a plain ImageView while the other two are AppCompatImageViews.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Bound from tvVersion, the last id bind checks.
   */
  @NonNull
  public final SizeTextView16Run valueText;

  /**
   * Parameters follow field order; with five ConstraintLayout, four LinearLayout and three
   * AppCompatImageView slots, misordered arguments of the same type still compile.
   */
  public ItemSettingsBinding2(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout firstRow,
      @NonNull ConstraintLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull ConstraintLayout fourthRow, @NonNull ConstraintLayout fifthRow,
      @NonNull ConstraintLayout sixthRow, @NonNull LinearLayout seventhRow,
      @NonNull CardView cardView, @NonNull ConstraintLayout eighthRow,
      @NonNull LinearLayout ninthRow, @NonNull AppCompatImageView leftIcon,
      @NonNull ImageView photoView, @NonNull AppCompatImageView rightIcon,
      @NonNull SizeTextView16Run valueText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.cardView = cardView;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.leftIcon = leftIcon;
    this.photoView = photoView;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent; the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the root is added afterwards and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemSettingsBinding2 bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      // Example: if imgRemoveAd exists but btnExportReport is missing, the second step breaks with
      // id set to R.id.btnExportReport, and no later id is checked.
      id = R.id.imgRemoveAd;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.btnExportReport;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.btnImportData;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.btnLanguageOption;
      ConstraintLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ConstraintLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.btnPrivacySetting;
      ConstraintLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = R.id.btnRemoveAd;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.btnSetAlarm;
      ConstraintLayout eighthRow = ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = R.id.btnTextSize;
      LinearLayout ninthRow = ViewBindings.findChildViewById(rootView, id);
      if (ninthRow == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.imgPrivacySetting;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      SizeTextView16Run valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemSettingsBinding2((FrameLayout) rootView, iconView, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, cardView, eighthRow, ninthRow, leftIcon, photoView, rightIcon, valueText);
    }
    // getResourceName renders the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
