/*
 * Holds references to a card layout's views: a header with unit text and an icon, a values row, an
 * ad frame, two marker views and a title. Only the constructor fills the fields, and getRoot
 * returns the outer ConstraintLayout. With no inflate or bind here, the caller must look up and
 * pass every view itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class StatsItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final SizeTextView14 tvUnit;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout layoutValues;

  @NonNull
  public final FrameLayout frameAd;

  /**
   * viewTop and viewBottom are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final SizeTextView16 tvTitle;

  public StatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHeader, @NonNull SizeTextView14 tvUnit,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout layoutCard,
      @NonNull LinearLayout layoutValues, @NonNull FrameLayout frameAd, @NonNull View viewTop,
      @NonNull View viewBottom, @NonNull SizeTextView16 tvTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvUnit = tvUnit;
    this.imgIcon = imgIcon;
    this.layoutCard = layoutCard;
    this.layoutValues = layoutValues;
    this.frameAd = frameAd;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
