package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Holds a card list row under a ConstraintLayout root; all thirteen fields are final, and the
 * constructor adds no null checks.
 */
public final class CardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatImageView ivThree;

  /**
   * A nested binding; the ShimmerFrameLayout is at shimmerContainer.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerContainer;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView14Run tvOne;

  @NonNull
  public final SizeTextView14Run tvTwo;

  @NonNull
  public final SizeTextView20 tvValue;

  /**
   * The three FrameLayouts, the three image views and the two SizeTextView14Run views each share a
   * type. Reordering arguments within those groups compiles and binds views to the wrong fields.
   */
  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flOne,
      @NonNull FrameLayout flTwo, @NonNull FrameLayout flThree, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivTwo, @NonNull AppCompatImageView ivThree,
      @NonNull ShimmerLayoutBinding shimmerContainer, @NonNull LinearLayout lnGroup,
      @NonNull CardView cardView, @NonNull SizeTextView14Run tvOne,
      @NonNull SizeTextView14Run tvTwo, @NonNull SizeTextView20 tvValue) {
    this.rootView = rootView;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.flThree = flThree;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.shimmerContainer = shimmerContainer;
    this.lnGroup = lnGroup;
    this.cardView = cardView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
