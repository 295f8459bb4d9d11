/*
 * Wraps the inflated multi-select history layout in an object that holds its nine child views as
 * final fields, built only after every one has been found. Both inflate overloads end in bind,
 * which walks the ids in a fixed order and either builds the binding or throws; the instance keeps
 * no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the multi-select history screen: period picker, select-all, the list, share and delete.
 */
public final class FragmentSelectedBloodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvCountSelected;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnDelete;

  /**
   * Private; bind is its only caller and passes only views it has checked, so each field is
   * non-null.
   */
  private FragmentSelectedBloodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvCountSelected, @NonNull RelativeLayout rlGroupTimePick, @NonNull TextView tvPick, @NonNull ImageView ivDrop, @NonNull CheckBox btnSelectAll, @NonNull RecyclerView rcvHistory, @NonNull TextView btnShare, @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvCountSelected = tvCountSelected;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.ivDrop = ivDrop;
    this.btnSelectAll = btnSelectAll;
    this.rcvHistory = rcvHistory;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and the
    // root is added by hand below so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_selected_blood, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentSelectedBloodBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvCountSelected;
      TextView tvCountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelected == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      // Looked up as a CheckBox; if the layout puts a different view type under this id, the
      // generic lookup's implicit cast fails with ClassCastException instead of the missing-view
      // error.
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, the type getRoot returns.
      return new FragmentSelectedBloodBinding((ConstraintLayout) rootView, btnBack, tvCountSelected, rlGroupTimePick, tvPick, ivDrop, btnSelectAll, rcvHistory, btnShare, btnDelete);
    }
    // Reached only through a break, so id is the first absent view in lookup order; a layout
    // missing both rcvHistory and btnShare reports rcvHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
