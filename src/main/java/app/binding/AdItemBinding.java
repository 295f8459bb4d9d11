/*
 * Holds the views of one list-row layout whose outer view is a LinearLayout, which getRoot hands
 * back. It does no lookup of its own. A caller constructs it with views it has already found, and
 * each final field keeps the reference it was given for the life of the binding object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import androidx.viewbinding.ViewBinding;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final BigNativeNoMediaTemplate adTemplate;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final SizeTextView36 titleText;

  @NonNull
  public final SizeTextView20 subtitleText;

  @NonNull
  public final SizeTextView14Run runText;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored in the order given. frameOne, frameTwo and frameThree share one type,
   * so a call that swaps two of them still compiles but points each field at the wrong frame. The
   * same holds for any other pair of same-typed parameters.
   */
  public AdItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox selectCheckBox,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView iconImage, @NonNull FrameLayout frameThree,
      @NonNull BigNativeNoMediaTemplate adTemplate, @NonNull ConstraintLayout cardLayout,
      @NonNull SizeTextView36 titleText, @NonNull SizeTextView20 subtitleText,
      @NonNull SizeTextView14Run runText, @NonNull View divider) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.iconImage = iconImage;
    this.frameThree = frameThree;
    this.adTemplate = adTemplate;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.runText = runText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns exactly the LinearLayout passed as rootView, which is the view a caller adds to its
    // parent.
    return rootView;
  }
}
