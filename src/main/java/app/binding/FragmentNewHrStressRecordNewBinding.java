/*
 * Turns the inflated record layout into one object whose fifteen final fields point at its child
 * views, so a fragment can reach the pulse, stress, tab, date, time, age, gender and button views
 * without looking them up again. Both inflate overloads end in the three-argument one, which
 * inflates without attaching, adds the root to the parent if asked, and hands it to bind. bind
 * resolves each id in turn and calls the private constructor only when all fifteen were found, so
 * no field is ever null.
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
import com.bloodpressuretracker.heartrate.healthly.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the record screen of a camera measurement: pulse and stress with their states, the resting/exercise tabs, date, time, age, gender and save.
 */
public final class FragmentNewHrStressRecordNewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the root to ConstraintLayout, so
   * a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SizeTextView16 tvHRValue;

  @NonNull
  public final SizeTextView16 tvHeartRateState;

  @NonNull
  public final SizeTextView16 tvStressValue;

  @NonNull
  public final SizeTextView16 tvStressState;

  @NonNull
  public final SizeTextView16 tvStressLabel;

  @NonNull
  public final SizeTextView16 tvCmtStress;

  @NonNull
  public final TabLayout tabSelector;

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
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentNewHrStressRecordNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull SizeTextView16 tvHRValue, @NonNull SizeTextView16 tvHeartRateState, @NonNull SizeTextView16 tvStressValue, @NonNull SizeTextView16 tvStressState, @NonNull SizeTextView16 tvStressLabel, @NonNull SizeTextView16 tvCmtStress, @NonNull TabLayout tabSelector, @NonNull LinearLayout btnDay, @NonNull SizeTextView16 tvDay, @NonNull LinearLayout btnTime, @NonNull SizeTextView16 tvTime, @NonNull SizeTextView16 tvAge, @NonNull SizeTextView16 tvGender, @NonNull SizeTextView16 btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvHRValue = tvHRValue;
    this.tvHeartRateState = tvHeartRateState;
    this.tvStressValue = tvStressValue;
    this.tvStressState = tvStressState;
    this.tvStressLabel = tvStressLabel;
    this.tvCmtStress = tvCmtStress;
    this.tabSelector = tabSelector;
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
  public static FragmentNewHrStressRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHrStressRecordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, so it returns the
    // layout root rather than the parent, and bind needs that root; parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_new_hr_stress_record_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHrStressRecordNewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the labeled block it still holds the
    // resource id that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvHRValue;
      SizeTextView16 tvHRValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHRValue == null) {
        break missingId;
      }

      id = R.id.tvHeartRateState;
      SizeTextView16 tvHeartRateState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateState == null) {
        break missingId;
      }

      id = R.id.tvStressValue;
      SizeTextView16 tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.tvStressState;
      SizeTextView16 tvStressState = ViewBindings.findChildViewById(rootView, id);
      if (tvStressState == null) {
        break missingId;
      }

      id = R.id.tvStressLabel;
      SizeTextView16 tvStressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLabel == null) {
        break missingId;
      }

      id = R.id.tvCmtStress;
      SizeTextView16 tvCmtStress = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtStress == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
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

      // Reached only when all fifteen lookups returned a view; the arguments must follow the
      // constructor's order, since many neighbours share SizeTextView16 and a swap would still
      // compile.
      return new FragmentNewHrStressRecordNewBinding((ConstraintLayout) rootView, btnBack, tvHRValue, tvHeartRateState, tvStressValue, tvStressState, tvStressLabel, tvCmtStress, tabSelector, btnDay, tvDay, btnTime, tvTime, tvAge, tvGender, btnSave);
    }
    // getResourceName turns the numeric id into its full name for the message; if both tvAge and
    // tvGender are missing, only tvAge is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
