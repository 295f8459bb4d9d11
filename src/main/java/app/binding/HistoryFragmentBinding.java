/*
 * Holds typed references to the views of a sort dialog layout, so callers read fields instead of
 * repeating view lookups. Nothing here finds or inflates views. The caller builds the tree, finds
 * each view and passes all eleven to the public constructor, and getRoot then returns the root it
 * was given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the stress sort dialog (dialog_sort_stress): sort by time or stress, ascending or
 * descending. SortStressDialog looks the views up itself and passes them in this order.
 */
public final class HistoryFragmentBinding implements ViewBinding {
  /**
   * rootView is private, so the layout root can be reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAsc;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final LinearLayout btnDesc;

  @NonNull
  public final SizeTextView16 btnSort;

  @NonNull
  public final LinearLayout btnSortByStress;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final RadioButton radStress;

  @NonNull
  public final RadioButton radTime;

  public HistoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAsc, @NonNull SizeTextView16 btnCancel, @NonNull LinearLayout btnDesc, @NonNull SizeTextView16 btnSort, @NonNull LinearLayout btnSortByStress, @NonNull LinearLayout btnSortByTime, @NonNull RadioButton radAsc, @NonNull RadioButton radDesc, @NonNull RadioButton radStress, @NonNull RadioButton radTime) {
    this.rootView = rootView;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnDesc = btnDesc;
    this.btnSort = btnSort;
    this.btnSortByStress = btnSortByStress;
    this.btnSortByTime = btnSortByTime;
    this.radAsc = radAsc;
    this.radDesc = radDesc;
    this.radStress = radStress;
    this.radTime = radTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
