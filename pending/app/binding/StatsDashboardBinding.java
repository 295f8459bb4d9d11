package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of the statistics dashboard layout. The fields are set once
 * by the constructor and never reassigned.
 */
public final class StatsDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RangeBarChart rangeSystolicDiastolic;

  @NonNull
  public final ConstraintLayout statsContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The name suggests a chart, but this holds an AdBannerBinding. Its views are reached through
   * that binding's own fields, not through this class.
   */
  @NonNull
  public final AdBannerBinding topLineChartContainer;

  /**
   * This and the next field are bindings of included layouts rather than single views. Each one's
   * getRoot gives the view that sits inside this layout.
   */
  @NonNull
  public final LineChartContainerBinding topPieChartContainer;

  @NonNull
  public final LineChartContainerBinding bottomChartContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView noteScrollView;

  @NonNull
  public final SizeTextView16 averageValue;

  @NonNull
  public final SizeTextView16 monthValue;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final SizeTextView24 headerValue;

  @NonNull
  public final SizeTextView16 pulseValue;

  @NonNull
  public final SizeTextView16 rangeDiastolic;

  @NonNull
  public final SizeTextView16 systolicDiastolic;

  @NonNull
  public final SizeTextView16 weekValue;

  @NonNull
  public final SizeTextView16 summaryValue;

  @NonNull
  public final SizeTextView14Run noteHint;

  @NonNull
  public final SizeTextView16 dateValue;

  @NonNull
  public final SizeTextView24 resultValue;

  @NonNull
  public final SizeTextView16Run noteText;

  /**
   * Arguments are matched to fields by position only. Many neighbours share a type, for example
   * nine SizeTextView16 arguments. Two of them swapped would still compile and would then bind the
   * wrong text view, so keep the order in step with every caller.
   */
  public StatsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull PieChart pieChart,
      @NonNull RangeBarChart rangeSystolicDiastolic, @NonNull ConstraintLayout statsContainer,
      @NonNull AppCompatImageView iconImage, @NonNull AdBannerBinding topLineChartContainer,
      @NonNull LineChartContainerBinding topPieChartContainer,
      @NonNull LineChartContainerBinding bottomChartContainer, @NonNull CardView cardView,
      @NonNull ScrollView noteScrollView, @NonNull SizeTextView16 averageValue,
      @NonNull SizeTextView16 monthValue, @NonNull AppCompatTextView labelText,
      @NonNull SizeTextView24 headerValue, @NonNull SizeTextView16 pulseValue,
      @NonNull SizeTextView16 rangeDiastolic, @NonNull SizeTextView16 systolicDiastolic,
      @NonNull SizeTextView16 weekValue, @NonNull SizeTextView16 summaryValue,
      @NonNull SizeTextView14Run noteHint, @NonNull SizeTextView16 dateValue,
      @NonNull SizeTextView24 resultValue, @NonNull SizeTextView16Run noteText) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.pieChart = pieChart;
    this.rangeSystolicDiastolic = rangeSystolicDiastolic;
    this.statsContainer = statsContainer;
    this.iconImage = iconImage;
    this.topLineChartContainer = topLineChartContainer;
    this.topPieChartContainer = topPieChartContainer;
    this.bottomChartContainer = bottomChartContainer;
    this.cardView = cardView;
    this.noteScrollView = noteScrollView;
    this.averageValue = averageValue;
    this.monthValue = monthValue;
    this.labelText = labelText;
    this.headerValue = headerValue;
    this.pulseValue = pulseValue;
    this.rangeDiastolic = rangeDiastolic;
    this.systolicDiastolic = systolicDiastolic;
    this.weekValue = weekValue;
    this.summaryValue = summaryValue;
    this.noteHint = noteHint;
    this.dateValue = dateValue;
    this.resultValue = resultValue;
    this.noteText = noteText;
  }

  /**
   * Returns the outermost ConstraintLayout. statsContainer is a separate inner layout and is not
   * returned here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
