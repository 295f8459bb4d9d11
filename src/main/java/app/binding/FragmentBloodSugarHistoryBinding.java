/*
 * Holds the views of the fragment_blood_sugar_history layout: a back button, a type label with its
 * drop-down icon, a time-range row, sort and select-all controls, and the RecyclerView of records.
 * inflate builds the tree and passes it to bind, which looks up nine ids in order and constructs
 * the binding only when all are found. The constructor and rootView are public, so code may also
 * build an instance from views it found itself, without bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

/**
 * Views of the blood sugar history screen: back button, type picker, time range picker, sort and
 * select buttons, and the record list.
 */
public final class FragmentBloodSugarHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * spinnerType is a SizeTextView14 text view, not an Android Spinner, so it carries no item list
   * or selection of its own. tvDropDown is a separate image view.
   */
  @NonNull
  public final SizeTextView14 spinnerType;

  @NonNull
  public final AppCompatImageView tvDropDown;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final SizeTextView14 tvPick;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView btnSort;

  /**
   * btnSelectAll is a CheckBox, so its checked state lives in the view and is read through
   * isChecked, either from this field or through getCheckBox.
   */
  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * The constructor is public and unchecked. Arguments are stored as given, so a null passed here
   * is not caught the way bind would catch it.
   */
  public FragmentBloodSugarHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull SizeTextView14 spinnerType,
      @NonNull AppCompatImageView tvDropDown,
      @NonNull RelativeLayout rlGroupTimePick,
      @NonNull SizeTextView14 tvPick,
      @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView btnSort,
      @NonNull CheckBox btnSelectAll,
      @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.spinnerType = spinnerType;
    this.tvDropDown = tvDropDown;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.ivDrop = ivDrop;
    this.btnSort = btnSort;
    this.btnSelectAll = btnSelectAll;
    this.rcvHistory = rcvHistory;
  }

  /**
   * The select-all box under the name the history screen's click handlers use.
   */
  @NonNull
  public CheckBox getCheckBox() {
    // Returns the same CheckBox instance as the public btnSelectAll field, so any state set
    // through one is seen through the other.
    return btnSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the layout's own root comes back. addView then attaches it, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the missing view. If both
      // ivDrop and rcvHistory are absent, ivDrop is named because it is checked sixth.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      SizeTextView14 spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvDropDown;
      AppCompatImageView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14 tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatImageView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type throws a ClassCastException
      // after all nine lookups have passed.
      return new FragmentBloodSugarHistoryBinding((ConstraintLayout) rootView, btnBack, spinnerType, tvDropDown, rlGroupTimePick, tvPick, ivDrop, btnSort, btnSelectAll, rcvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
