/*
 * Bundles a FrameLayout root, two SizeTextView20Run labels, a RadioGroup and three RadioButtons
 * into final fields. No lookup happens here: the constructor takes views the caller has already
 * found, each marked @NonNull, and simply stores them. getRoot returns the FrameLayout. This class
 * does not check whether the buttons belong to the group.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class RadioGroupBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView20Run startText;

  @NonNull
  public final SizeTextView20Run endText;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  public RadioGroupBinding2(@NonNull FrameLayout rootView,
      @NonNull SizeTextView20Run startText, @NonNull SizeTextView20Run endText,
      @NonNull RadioGroup optionGroup, @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree) {
    this.rootView = rootView;
    this.startText = startText;
    this.endText = endText;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
