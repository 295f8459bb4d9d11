package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the statistics report screen: an ad frame, pie and line charts, two nested IncludeBinding
 * stats and many text views.
 */
public final class StatisticsReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout bpChartFrame;

  @NonNull
  public final FrameLayout heartRateFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SizeTextView16 titleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SizeTextView16 valueText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final SizeTextView16 unitText;

  @NonNull
  public final SizeTextView14Run subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SizeTextView16 detailText;

  @NonNull
  public final SizeTextView16 noteText;

  @NonNull
  public final IncludeBinding leftStat;

  @NonNull
  public final IncludeBinding rightStat;

  @NonNull
  public final SizeTextView16 footerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SizeTextView16Run highlightText;

  @NonNull
  public final SizeTextView24 bigValueText;

  /**
   * Parameter order differs from field order. Six SizeTextView16, three FrameLayout, two
   * AppCompatImageView and two IncludeBinding parameters are matched by position, so a swapped
   * pair compiles and silently binds the wrong view. Match this signature, not the field list.
   */
  public StatisticsReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout bpChartFrame, @NonNull PieChart pieChart,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconImage, @NonNull IncludeBinding leftStat,
      @NonNull IncludeBinding rightStat, @NonNull FrameLayout heartRateFrame,
      @NonNull CardView cardView, @NonNull ScrollView scrollView,
      @NonNull SizeTextView16 titleText, @NonNull AppCompatTextView captionText,
      @NonNull SizeTextView16 valueText, @NonNull AppCompatImageView arrowImage,
      @NonNull SizeTextView16 unitText, @NonNull SizeTextView14Run subtitleText,
      @NonNull SizeTextView16 detailText, @NonNull SizeTextView16 noteText,
      @NonNull SizeTextView16 footerText, @NonNull SizeTextView16Run highlightText,
      @NonNull SizeTextView24 bigValueText) {
    // Assignments follow field order, not parameter order, so check each name when adding a view.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cardView = cardView;
    this.bpChartFrame = bpChartFrame;
    this.heartRateFrame = heartRateFrame;
    this.scrollView = scrollView;
    this.pieChart = pieChart;
    this.titleText = titleText;
    this.captionText = captionText;
    this.lineChart = lineChart;
    this.valueText = valueText;
    this.arrowImage = arrowImage;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.noteText = noteText;
    // leftStat and rightStat are nested bindings of the same type. Argument order alone decides
    // which one ends up as left and which as right.
    this.leftStat = leftStat;
    this.rightStat = rightStat;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.highlightText = highlightText;
    this.bigValueText = bigValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
