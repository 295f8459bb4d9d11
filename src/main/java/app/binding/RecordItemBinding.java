package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

/**
 * Holds the views of one record row. Nothing here finds or checks views, so whoever constructs it
 * must pass all twelve views non-null and of the declared types.
 */
public final class RecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final SizeTextView24 titleText;

  @NonNull
  public final SizeTextView16 subtitleText;

  @NonNull
  public final SizeTextView20Run valueText;

  @NonNull
  public final SizeTextView24 unitText;

  @NonNull
  public final SizeTextView14Run noteText;

  @NonNull
  public final View divider;

  /**
   * Arguments are positional and several share a type, such as the three FrameLayouts and the two
   * SizeTextView24 texts. Swapping two of them still compiles but binds the wrong view.
   */
  public RecordItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout badgeFrame,
      @NonNull SizeTextView24 titleText, @NonNull SizeTextView16 subtitleText,
      @NonNull SizeTextView20Run valueText, @NonNull SizeTextView24 unitText,
      @NonNull SizeTextView14Run noteText, @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.icon = icon;
    this.badgeFrame = badgeFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.divider = divider;
  }

  /**
   * Returns the LinearLayout root, not any of the inner frames.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
