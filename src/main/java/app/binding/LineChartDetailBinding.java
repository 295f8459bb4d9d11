package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of the line chart detail screen. The screen has a chart, a
 * summary, a record list and a no-record state, each set once by the constructor.
 */
public final class LineChartDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The root and several of these fields are all FrameLayout. Only position in the constructor
   * tells them apart.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final SizeTextView16Run dateText;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final FrameLayout dateFrame;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final SizeTextView20 textViewValue;

  @NonNull
  public final SizeTextView16 textDate;

  @NonNull
  public final SizeTextView16Run textLabelType;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ConstraintLayout noRecordLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatImageView imagePlus;

  @NonNull
  public final FrameLayout listRecordFrame;

  /**
   * Holds a binding of an included layout, not a view. Use its getRoot to reach the view placed in
   * this layout.
   */
  @NonNull
  public final LineChartContainerBinding lineChartContainer;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout chartActionLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SizeTextView16 textAverage;

  @NonNull
  public final AppCompatTextView textLabelAverage;

  @NonNull
  public final SizeTextView16Run textLabelMin;

  @NonNull
  public final SizeTextView16 textMax;

  @NonNull
  public final SizeTextView16 textMin;

  @NonNull
  public final SizeTextView16 textLast;

  @NonNull
  public final SizeTextView16Run textViewYesterday;

  @NonNull
  public final SizeTextView16 textUnit;

  @NonNull
  public final AppCompatTextView textLabelMax;

  /**
   * Unlike the other text fields, this is a plain TextView, not one of the SizeTextView classes.
   */
  @NonNull
  public final TextView textNoRecord;

  @NonNull
  public final SizeTextView24 textTitle;

  /**
   * Takes 34 positional arguments, many of the same type: eight SizeTextView16, seven FrameLayout
   * and four ConstraintLayout. A reordered call still compiles but binds views to the wrong
   * fields, so every caller must follow this exact order.
   */
  public LineChartDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomFrame,
      @NonNull SizeTextView16Run dateText, @NonNull FrameLayout chartFrame,
      @NonNull FrameLayout dateFrame, @NonNull FrameLayout listFrame,
      @NonNull SizeTextView20 textViewValue, @NonNull SizeTextView16 textDate,
      @NonNull SizeTextView16Run textLabelType, @NonNull ConstraintLayout chartContainer,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout dialogLayout,
      @NonNull ConstraintLayout noRecordLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull AppCompatImageView imagePlus,
      @NonNull FrameLayout listRecordFrame, @NonNull LineChartContainerBinding lineChartContainer,
      @NonNull LinearLayout actionLayout, @NonNull View divider,
      @NonNull LinearLayout chartActionLayout, @NonNull RecyclerView recordList,
      @NonNull NestedScrollView scrollView, @NonNull SizeTextView16 textAverage,
      @NonNull AppCompatTextView textLabelAverage, @NonNull SizeTextView16Run textLabelMin,
      @NonNull SizeTextView16 textMax, @NonNull SizeTextView16 textMin,
      @NonNull SizeTextView16 textLast, @NonNull SizeTextView16Run textViewYesterday,
      @NonNull SizeTextView16 textUnit, @NonNull AppCompatTextView textLabelMax,
      @NonNull TextView textNoRecord, @NonNull SizeTextView24 textTitle) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.dateText = dateText;
    this.chartFrame = chartFrame;
    this.dateFrame = dateFrame;
    this.listFrame = listFrame;
    this.textViewValue = textViewValue;
    this.textDate = textDate;
    this.textLabelType = textLabelType;
    this.chartContainer = chartContainer;
    this.lineChart = lineChart;
    this.dialogLayout = dialogLayout;
    this.noRecordLayout = noRecordLayout;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.imagePlus = imagePlus;
    this.listRecordFrame = listRecordFrame;
    this.lineChartContainer = lineChartContainer;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.chartActionLayout = chartActionLayout;
    this.recordList = recordList;
    this.scrollView = scrollView;
    this.textAverage = textAverage;
    this.textLabelAverage = textLabelAverage;
    this.textLabelMin = textLabelMin;
    this.textMax = textMax;
    this.textMin = textMin;
    this.textLast = textLast;
    this.textViewYesterday = textViewYesterday;
    this.textUnit = textUnit;
    this.textLabelMax = textLabelMax;
    this.textNoRecord = textNoRecord;
    this.textTitle = textTitle;
  }

  /**
   * Returns the outer FrameLayout. scrollView and the inner layouts are children of it, not the
   * root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
