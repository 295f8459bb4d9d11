package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Views of the blood sugar sort dialog (dialog_sort_sugar): the time and rate rows, the ascending
 * and descending rows, their radio buttons, and the cancel and sort buttons. The dialog looks the
 * views up itself and passes them to the constructor.
 */
public final class SortDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAsc;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final LinearLayout btnDesc;

  @NonNull
  public final SizeTextView16 btnSort;

  @NonNull
  public final LinearLayout btnSortByRate;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final RadioButton radRate;

  @NonNull
  public final RadioButton radTime;

  public SortDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAsc,
      @NonNull SizeTextView16 btnCancel, @NonNull LinearLayout btnDesc,
      @NonNull SizeTextView16 btnSort, @NonNull LinearLayout btnSortByRate,
      @NonNull LinearLayout btnSortByTime, @NonNull RadioButton radAsc,
      @NonNull RadioButton radDesc, @NonNull RadioButton radRate, @NonNull RadioButton radTime) {
    this.rootView = rootView;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnDesc = btnDesc;
    this.btnSort = btnSort;
    this.btnSortByRate = btnSortByRate;
    this.btnSortByTime = btnSortByTime;
    this.radAsc = radAsc;
    this.radDesc = radDesc;
    this.radRate = radRate;
    this.radTime = radTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
