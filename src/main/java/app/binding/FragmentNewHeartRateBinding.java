/*
 * Holds a typed, final reference to each of the 14 views of the heart-rate record form. inflate
 * inflates the layout and passes its root to bind, or a caller binds a root it already has. bind
 * checks each ID in order and throws naming the first one missing; otherwise it builds one
 * instance. This layout has no included layouts, so every field is a direct view lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Binds the heart-rate record form: the pulse, its zone, the resting/exercise pickers, date, time, age, gender and save.
 */
public final class FragmentNewHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SizeTextView36 tvResult;

  @NonNull
  public final SizeTextView16 tvQuestion;

  @NonNull
  public final SizeTextView16 tvRule;

  @NonNull
  public final SizeTextView16 tvCmt;

  /**
   * The binding only holds the tabs and the pager; it does nothing to link them, so callers must
   * connect the two.
   */
  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final ViewPager2 vpPressureInput;

  /**
   * btnDay and btnTime are the LinearLayout containers; the text they show sits in the separate
   * tvDay and tvTime fields.
   */
  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final SizeTextView16 tvDay;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final SizeTextView16 tvTime;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvGender;

  @NonNull
  public final SizeTextView16 btnSave;

  /**
   * Private, so every instance comes from bind with all 14 views found.
   */
  private FragmentNewHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull SizeTextView36 tvResult, @NonNull SizeTextView16 tvQuestion, @NonNull SizeTextView16 tvRule, @NonNull SizeTextView16 tvCmt, @NonNull TabLayout tabSelector, @NonNull ViewPager2 vpPressureInput, @NonNull LinearLayout btnDay, @NonNull SizeTextView16 tvDay, @NonNull LinearLayout btnTime, @NonNull SizeTextView16 tvTime, @NonNull SizeTextView16 tvAge, @NonNull SizeTextView16 tvGender, @NonNull SizeTextView16 btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvResult = tvResult;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvCmt = tvCmt;
    this.tabSelector = tabSelector;
    this.vpPressureInput = vpPressureInput;
    this.btnDay = btnDay;
    this.tvDay = tvDay;
    this.btnTime = btnTime;
    this.tvTime = tvTime;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_new_heart_rate, parent, false);
    // Setting attachToParent to true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHeartRateBinding bind(@NonNull View rootView) {
    // After a failed check this still holds the ID that was not found, which the error lines read.
    int id;
    missingId: {
      id = R.id.btnBack;
      // A null from any lookup breaks out at once, so views later in the order are not checked.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvResult;
      SizeTextView36 tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      SizeTextView16 tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRule;
      SizeTextView16 tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvCmt;
      SizeTextView16 tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.vpPressureInput;
      ViewPager2 vpPressureInput = ViewBindings.findChildViewById(rootView, id);
      if (vpPressureInput == null) {
        break missingId;
      }

      id = R.id.btnDay;
      LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      SizeTextView16 tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.btnTime;
      LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SizeTextView16 tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SizeTextView16 tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvGender;
      SizeTextView16 tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SizeTextView16 btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. Arguments
      // follow constructor order, and several SizeTextView16 fields could be swapped without a
      // compile error.
      return new FragmentNewHeartRateBinding((ConstraintLayout) rootView, btnBack, tvResult, tvQuestion, tvRule, tvCmt, tabSelector, vpPressureInput, btnDay, tvDay, btnTime, tvTime, tvAge, tvGender, btnSave);
    }
    // Turns the failing ID into a name of the form package:id/entry, so the thrown
    // NullPointerException identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
