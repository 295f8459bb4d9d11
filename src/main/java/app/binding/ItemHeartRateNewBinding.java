/*
 * Gives typed access to one row layout. The row holds a record card with icon, texts, divider,
 * checkbox, share and delete buttons, plus an ad template view in the same tree. inflate creates
 * the row from item_heart_rate_new and hands it to bind, which looks up all eleven children by id
 * in a fixed order and stops at the first one missing. Because the constructor is private, every
 * instance has every field non-null. A row that needs only the card, or only the ad, still carries
 * both, and nothing here toggles which part is visible.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Binds one row of the heart-rate history list: a record card or a native ad in its place.
 */
public final class ItemHeartRateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootLayout is a child found by id and is distinct from rootView, the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final SizeTextView14 subtitleText;

  @NonNull
  public final SizeTextView14 runText;

  /**
   * divider is typed as a plain View, so any view type with that id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final BloodNativeTemplate layoutAd;

  private ItemHeartRateNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layoutItem, @NonNull AppCompatImageView iconImage, @NonNull SizeTextView20 titleText, @NonNull SizeTextView14 subtitleText, @NonNull SizeTextView14 runText, @NonNull View divider, @NonNull CheckBox selectCheckBox, @NonNull AppCompatImageView btnShare, @NonNull AppCompatImageView btnDelete, @NonNull BloodNativeTemplate layoutAd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutItem = layoutItem;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.runText = runText;
    this.divider = divider;
    this.selectCheckBox = selectCheckBox;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // from it without adding the root. A row for a list can therefore get the parent with false,
    // and the list adds the row itself.
    View root = inflater.inflate(R.layout.item_heart_rate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateNewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the first missing id. For
    // example, if layoutItem is found but iconImage is not, the exception names iconImage and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      SizeTextView20 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SizeTextView14 subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.runText;
      SizeTextView14 runText = ViewBindings.findChildViewById(rootView, id);
      if (runText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      // layoutAd is required as well, so a row layout without the ad template fails to bind even
      // when only the card is used.
      BloodNativeTemplate layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // The unchecked cast of the root to ConstraintLayout throws ClassCastException if the layout
      // root is another type.
      return new ItemHeartRateNewBinding((ConstraintLayout) rootView, rootLayout, layoutItem, iconImage, titleText, subtitleText, runText, divider, selectCheckBox, btnShare, btnDelete, layoutAd);
    }
    // getResourceName turns the int id into its full name for the message, and it throws itself if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
