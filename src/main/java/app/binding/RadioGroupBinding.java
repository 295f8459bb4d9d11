/*
 * Holds a ConstraintLayout root, a title and a subtitle text view, six LinearLayout rows and six
 * RadioButtons. The only way to build it is the constructor, which stores its fifteen arguments as
 * given, and getRoot returns rootView. The class holds no RadioGroup and sets no listeners. Any
 * link between a row, its button and a checked state is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 tvTitle;

  @NonNull
  public final SizeTextView16 tvSubtitle;

  /**
   * Each llOptionN is meant to pair with rbOptionN by index. This class does nothing to tie them
   * together, so the pairing depends entirely on the order of the constructor arguments.
   */
  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  @NonNull
  public final LinearLayout llOption6;

  /**
   * The six buttons are stored independently. Nothing here clears the other buttons when one is
   * checked.
   */
  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final RadioButton rbOption4;

  @NonNull
  public final RadioButton rbOption5;

  @NonNull
  public final RadioButton rbOption6;

  /**
   * The title and subtitle share a type, as do the six rows and the six buttons. Swapping any two
   * compiles, and labels or checks then land on the wrong option.
   */
  public RadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 tvTitle, @NonNull SizeTextView16 tvSubtitle,
      @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption2,
      @NonNull LinearLayout llOption3, @NonNull LinearLayout llOption4,
      @NonNull LinearLayout llOption5, @NonNull LinearLayout llOption6,
      @NonNull RadioButton rbOption1, @NonNull RadioButton rbOption2,
      @NonNull RadioButton rbOption3, @NonNull RadioButton rbOption4,
      @NonNull RadioButton rbOption5, @NonNull RadioButton rbOption6) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.llOption6 = llOption6;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rbOption4 = rbOption4;
    this.rbOption5 = rbOption5;
    this.rbOption6 = rbOption6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
