/*
 * Holds a FrameLayout root, one image view and three text views of the same class. All are
 * supplied to the constructor and stored as given, and getRoot returns the root. Because tvFirst,
 * tvSecond and tvThird share one type, argument order alone decides which field each view lands
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

public final class RunTextRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SizeTextView16Run tvFirst;

  @NonNull
  public final SizeTextView16Run tvSecond;

  @NonNull
  public final SizeTextView16Run tvThird;

  /**
   * Swapping any two of the three text arguments compiles without error, and text meant for one
   * row then shows in another.
   */
  public RunTextRowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull SizeTextView16Run tvFirst, @NonNull SizeTextView16Run tvSecond,
      @NonNull SizeTextView16Run tvThird) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
