/*
 * Holds a LinearLayout root and twelve members for a list screen: eleven views plus one nested
 * ShimmerLayoutBinding for the ad slot. The views include a RecyclerView, a sort card, a loading
 * frame and a tool bar layout. Instances come only from the constructor, which stores each
 * argument without any lookup or check. Nothing here verifies that the views come from one
 * inflated tree. getRoot returns rootView.
 */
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final CheckBox checkBox;

  /**
   * btnSort is a CardView, the same type as rlGroupTimePick, so only the constructor's argument
   * order tells the two apart.
   */
  @NonNull
  public final CardView btnSort;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Nested binding rather than a view; reach the ShimmerFrameLayout through
   * layoutAd.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding layoutAd;

  /**
   * layoutLoading is the third FrameLayout, alongside btnBack and flSecond. All three are
   * interchangeable at compile time when the constructor is called.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvNoRecord;

  @NonNull
  public final SizeTextView14Run tvPick;

  /**
   * Parameters of the same type (three FrameLayouts and two CardViews) can be swapped without a
   * compile error. Swapping them would send visibility changes or clicks to the wrong view.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull CheckBox checkBox, @NonNull CardView btnSort, @NonNull FrameLayout flSecond,
      @NonNull AppCompatImageView ivArrow, @NonNull ShimmerLayoutBinding layoutAd,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory, @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvNoRecord, @NonNull SizeTextView14Run tvPick) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkBox = checkBox;
    this.btnSort = btnSort;
    this.flSecond = flSecond;
    this.ivArrow = ivArrow;
    this.layoutAd = layoutAd;
    this.layoutLoading = layoutLoading;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvNoRecord = tvNoRecord;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
