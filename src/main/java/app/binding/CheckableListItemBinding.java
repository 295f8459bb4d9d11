/*
 * Inflates the fragment_selected_heart_rate layout and collects fifteen of its descendant views,
 * plus the LinearLayout root, into a holder whose fields are all final. inflate builds the view
 * tree and hands its root to bind. bind looks up each view by resource id in a fixed order and
 * stops at the first one that is absent. A missing view ends in a NullPointerException that names
 * its id, so a binding is only returned with every field filled. Callers then reach the views
 * through the public fields, and getRoot gives the top view to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of the heart-rate selection screen: the select-all check
 * box, the delete and share buttons, the period card and the record list.
 */
public final class CheckableListItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to this type, so a layout
   * whose top element is not a LinearLayout fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvCountSelected;

  @NonNull
  public final SizeTextView16 tvDelete;

  @NonNull
  public final SizeTextView16 tvNoRecord;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvShare;

  /**
   * Positional arguments with repeated types. For example tvDelete, tvNoRecord and tvShare are all
   * SizeTextView16, and the three icons are all AppCompatImageView. A swap at a call site
   * compiles silently, so the order here and at callers must match.
   */
  public CheckableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout btnDelete,
      @NonNull CheckBox btnSelectAll, @NonNull FrameLayout btnShare,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory, @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvCountSelected, @NonNull SizeTextView16 tvDelete,
      @NonNull SizeTextView16 tvNoRecord, @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvShare) {
    // Each argument is stored as given. The @NonNull marks are annotations for tools and are not
    // checked at runtime, so a direct caller passing null ends up with a null field.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.ivDelete = ivDelete;
    this.ivDrop = ivDrop;
    this.ivShare = ivShare;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvCountSelected = tvCountSelected;
    this.tvDelete = tvDelete;
    this.tvNoRecord = tvNoRecord;
    this.tvPick = tvPick;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same rootView object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The inflater then returns
    // the layout's own root rather than parent, while a non-null parent still supplies the root's
    // LayoutParams. The addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_selected_heart_rate, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break out of the labeled block it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, and the assignment casts its
      // generic result to FrameLayout. A view with this id but another class therefore throws a
      // ClassCastException instead of being reported as missing.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: btnBack is found but this lookup returns null. id stays R.id.btnDelete, the block
      // is left, and the message ends in id/btnDelete. Later views such as btnSelectAll are never
      // looked up.
      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutTool;
      ConstraintLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvCountSelected;
      SizeTextView20 tvCountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelected == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      SizeTextView16 tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      SizeTextView16 tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14Run tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvShare;
      SizeTextView16 tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new CheckableListItemBinding((LinearLayout) rootView, btnBack, btnDelete, btnSelectAll, btnShare, ivDelete, ivDrop, ivShare, layoutTool, rcvHistory, rlGroupTimePick, tvCountSelected, tvDelete, tvNoRecord, tvPick, tvShare);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
