/*
 * Groups the views of one dashboard screen into a holder whose fields are all final: a
 * ConstraintLayout root and forty-four further fields. Instances come only from the public
 * constructor, which stores each argument as given, so whoever builds the holder decides which
 * view lands in which field. Three of the fields, adBanner, lineChartContainer and
 * includedSection, hold binding objects of other classes rather than views, and their views are
 * reached through them. getRoot returns the root so the whole tree can be shown.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.ShareImageView;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

import androidx.viewbinding.ViewBinding;

public final class DetailDashboardBinding implements ViewBinding {
  /**
   * The object getRoot returns. The constructor does not check that the other fields sit in the
   * tree under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final SizeTextView16Run title1;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final SizeTextView16 titleText;

  @NonNull
  public final SizeTextView16Run title2;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final RangeBarChart sollaRia;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final AppCompatImageView ivListFilter;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ShareImageView shareImage;

  @NonNull
  public final FrameLayout sixthFrame;

  /**
   * Holds a binding object rather than a view, so its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final AdBannerBinding adBanner;

  @NonNull
  public final LineChartContainerBinding lineChartContainer;

  @NonNull
  public final LinearLayout legendLayout;

  /**
   * Like adBanner, a nested binding. Whether it belongs to rootView's tree depends only on what
   * the caller passes.
   */
  @NonNull
  public final IncludedSectionBinding includedSection;

  /**
   * Typed as plain View, so a view of any class may be passed here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SizeTextView14 textOne;

  @NonNull
  public final SizeTextView16 textTwo;

  @NonNull
  public final SizeTextView16 textThree;

  @NonNull
  public final SizeTextView16 textViewAverage;

  @NonNull
  public final SizeTextView16Run subtitleText;

  /**
   * labelOne through labelFour are AppCompatTextView, unlike the other text fields, which use the
   * sized text view classes.
   */
  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * textViewAverageValue and secondAverageValue are the only two SizeTextView24 fields, so they
   * are the pair a call site can swap without any type error.
   */
  @NonNull
  public final SizeTextView24 textViewAverageValue;

  @NonNull
  public final SizeTextView16 textFour;

  @NonNull
  public final SizeTextView28 headerValue;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final SizeTextView20Run timeValue;

  @NonNull
  public final SizeTextView14Run rangeNote;

  @NonNull
  public final SizeTextView16 textFive;

  @NonNull
  public final SizeTextView24 secondAverageValue;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final SizeTextView16 textSix;

  @NonNull
  public final SizeTextView16Run rangeTitle;

  @NonNull
  public final SizeTextView16Run customRange;

  /**
   * Takes 45 positional arguments, many of them sharing a type: seven SizeTextView16, six
   * FrameLayout, five ConstraintLayout counting rootView, five SizeTextView16Run and four
   * AppCompatTextView. Two same-type arguments swapped at a call site still compile and silently
   * bind the wrong views, so callers must follow this exact order.
   */
  public DetailDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull SizeTextView16Run title1,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull FrameLayout fourthFrame, @NonNull SizeTextView16 titleText,
      @NonNull SizeTextView16Run title2, @NonNull ConstraintLayout firstLayout,
      @NonNull RangeBarChart sollaRia, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull FrameLayout fifthFrame, @NonNull AppCompatImageView ivListFilter,
      @NonNull AppCompatImageView ivPrevious, @NonNull AppCompatImageView ivNext,
      @NonNull ShareImageView shareImage, @NonNull FrameLayout sixthFrame,
      @NonNull AdBannerBinding adBanner, @NonNull LineChartContainerBinding lineChartContainer,
      @NonNull LinearLayout legendLayout, @NonNull IncludedSectionBinding includedSection,
      @NonNull View divider, @NonNull RecyclerView recordList, @NonNull ScrollView scrollView,
      @NonNull SizeTextView14 textOne, @NonNull SizeTextView16 textTwo,
      @NonNull SizeTextView16 textThree, @NonNull SizeTextView16 textViewAverage,
      @NonNull SizeTextView16Run subtitleText, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull SizeTextView24 textViewAverageValue,
      @NonNull SizeTextView16 textFour, @NonNull SizeTextView28 headerValue,
      @NonNull AppCompatTextView labelThree, @NonNull SizeTextView20Run timeValue,
      @NonNull SizeTextView14Run rangeNote, @NonNull SizeTextView16 textFive,
      @NonNull SizeTextView24 secondAverageValue, @NonNull AppCompatTextView labelFour,
      @NonNull SizeTextView16 textSix, @NonNull SizeTextView16Run rangeTitle,
      @NonNull SizeTextView16Run customRange) {
    // Each argument is stored without a null check. @NonNull is only an annotation, so a null from
    // a caller reaches the field unchanged.
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.title1 = title1;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.titleText = titleText;
    this.title2 = title2;
    this.firstLayout = firstLayout;
    this.sollaRia = sollaRia;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthFrame = fifthFrame;
    this.ivListFilter = ivListFilter;
    this.ivPrevious = ivPrevious;
    this.ivNext = ivNext;
    this.shareImage = shareImage;
    this.sixthFrame = sixthFrame;
    this.adBanner = adBanner;
    this.lineChartContainer = lineChartContainer;
    this.legendLayout = legendLayout;
    this.includedSection = includedSection;
    this.divider = divider;
    this.recordList = recordList;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textViewAverage = textViewAverage;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.textViewAverageValue = textViewAverageValue;
    this.textFour = textFour;
    this.headerValue = headerValue;
    this.labelThree = labelThree;
    this.timeValue = timeValue;
    this.rangeNote = rangeNote;
    this.textFive = textFive;
    this.secondAverageValue = secondAverageValue;
    this.labelFour = labelFour;
    this.textSix = textSix;
    this.rangeTitle = rangeTitle;
    this.customRange = customRange;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the rootView given to the constructor.
    return rootView;
  }
}
