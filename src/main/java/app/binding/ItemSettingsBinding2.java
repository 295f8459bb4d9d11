package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a settings row with nine container rows named only by ordinal, rooted at a FrameLayout.
 */
public final class ItemSettingsBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final ConstraintLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout eighthRow;

  @NonNull
  public final LinearLayout ninthRow;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final SizeTextView16Run valueText;

  /**
   * Row arguments alternate between LinearLayout and ConstraintLayout, and three
   * AppCompatImageViews are passed, so only argument position maps each view to its field. A swap
   * between same-typed arguments compiles and binds the wrong view.
   */
  public ItemSettingsBinding2(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout firstRow,
      @NonNull ConstraintLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull ConstraintLayout fourthRow, @NonNull ConstraintLayout fifthRow,
      @NonNull ConstraintLayout sixthRow, @NonNull LinearLayout seventhRow,
      @NonNull CardView cardView, @NonNull ConstraintLayout eighthRow,
      @NonNull LinearLayout ninthRow, @NonNull AppCompatImageView leftIcon,
      @NonNull ImageView photoView, @NonNull AppCompatImageView rightIcon,
      @NonNull SizeTextView16Run valueText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.cardView = cardView;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.leftIcon = leftIcon;
    this.photoView = photoView;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
