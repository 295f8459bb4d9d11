package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Holds every view of one list row; all thirteen references are final and set only by the
 * constructor, which does no null checks.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Nested binding rather than a view; reach the ShimmerFrameLayout through
   * shimmerContainer.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerContainer;

  @NonNull
  public final FrameLayout flThird;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final SizeTextView20 tvValueLarge;

  @NonNull
  public final SizeTextView14Run tvValue;

  /**
   * Several parameters share a type (three FrameLayouts, two CardViews), so a reordered call still
   * compiles and binds the wrong views; keep the argument order matching the field names.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFirst,
      @NonNull CheckBox checkBox, @NonNull CardView cardFirst, @NonNull FrameLayout flSecond,
      @NonNull AppCompatImageView ivArrow, @NonNull ShimmerLayoutBinding shimmerContainer,
      @NonNull FrameLayout flThird, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull CardView cardSecond,
      @NonNull SizeTextView20 tvValueLarge, @NonNull SizeTextView14Run tvValue) {
    this.rootView = rootView;
    this.flFirst = flFirst;
    this.checkBox = checkBox;
    this.cardFirst = cardFirst;
    this.flSecond = flSecond;
    this.ivArrow = ivArrow;
    this.shimmerContainer = shimmerContainer;
    this.flThird = flThird;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.cardSecond = cardSecond;
    this.tvValueLarge = tvValueLarge;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
