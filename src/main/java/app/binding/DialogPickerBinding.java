/*
 * Groups a ConstraintLayout root with four SizeTextView16 views and a NumberPicker into final
 * fields. Nothing here inflates or finds views: a caller must locate each one and pass it to the
 * constructor, which stores the references unchanged. getRoot hands back the root. Every argument
 * is annotated @NonNull, so callers are expected not to pass null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 titleText;

  @NonNull
  public final SizeTextView16 leftValueText;

  @NonNull
  public final SizeTextView16 rightValueText;

  @NonNull
  public final SizeTextView16 unitText;

  @NonNull
  public final NumberPicker picker;

  public DialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 titleText, @NonNull SizeTextView16 leftValueText,
      @NonNull SizeTextView16 rightValueText, @NonNull SizeTextView16 unitText,
      @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftValueText = leftValueText;
    this.rightValueText = rightValueText;
    this.unitText = unitText;
    this.picker = picker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
