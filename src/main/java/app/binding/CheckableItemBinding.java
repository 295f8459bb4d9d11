package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

/**
 * Holds the views of one checkable row under a LinearLayout root. No view is looked up here, so
 * the caller must pass every one non-null.
 */
public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final SizeTextView20 primaryText;

  @NonNull
  public final SizeTextView14Run secondaryText;

  @NonNull
  public final SizeTextView14 tertiaryText;

  @NonNull
  public final SizeTextView28 valueText;

  @NonNull
  public final View divider;

  /**
   * The three FrameLayouts share a type and are told apart only by position. Passing them out of
   * order compiles but binds the wrong frames.
   */
  public CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull SizeTextView20 primaryText,
      @NonNull SizeTextView14Run secondaryText, @NonNull SizeTextView14 tertiaryText,
      @NonNull SizeTextView28 valueText, @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
