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

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one reminder row, rooted at a LinearLayout. References are final and set
 * once, so each bound layout needs its own instance.
 */
public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final SizeTextView16 subtitleText;

  @NonNull
  public final SizeTextView16 detailText;

  @NonNull
  public final SizeTextView14Run footerText;

  @NonNull
  public final SizeTextView16 timeText;

  /**
   * Several parameters share a type (three FrameLayouts, three AppCompatImageViews, three
   * SizeTextView16s), so a swapped argument still compiles. Only position maps each view to its
   * field.
   */
  public ItemReminderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer,
      @NonNull CheckBox checkBox, @NonNull FrameLayout iconContainer,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView itemList, @NonNull CardView cardView,
      @NonNull SizeTextView20 titleText, @NonNull SizeTextView16 subtitleText,
      @NonNull SizeTextView16 detailText, @NonNull SizeTextView14Run footerText,
      @NonNull SizeTextView16 timeText) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.checkBox = checkBox;
    this.iconContainer = iconContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.timeText = timeText;
  }

  /**
   * Gives callers the root as a plain View, as ViewBinding requires; rootView keeps the
   * LinearLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
