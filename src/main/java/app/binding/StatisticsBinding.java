package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the statistics screen, rooted at a FrameLayout: line and pie charts, two summary includes
 * and several texts.
 */
public final class StatisticsBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final IncludeBinding leftSummary;

  @NonNull
  public final IncludeBinding rightSummary;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SizeTextView16 valueText;

  @NonNull
  public final SizeTextView16Run accentText;

  @NonNull
  public final SizeTextView16 footerText;

  @NonNull
  public final SizeTextView14Run smallText;

  @NonNull
  public final SizeTextView16 captionText;

  @NonNull
  public final SizeTextView16 labelText;

  @NonNull
  public final SizeTextView36 bigValueText;

  /**
   * Parameter order differs from field declaration order; for example, pieChart comes before
   * lineChart and bigValueText before labelText. Callers must match this signature, not the field
   * list. leftSummary and rightSummary share a type, and four texts share SizeTextView16, so
   * swapping any of them compiles and binds the wrong view.
   */
  public StatisticsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout topContainer,
      @NonNull FrameLayout bottomContainer,@NonNull PieChart pieChart, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconView, @NonNull IncludeBinding leftSummary, @NonNull IncludeBinding rightSummary,
      @NonNull LinearLayout summaryLayout, @NonNull CardView cardView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView titleText, @NonNull SizeTextView16 valueText,
      @NonNull SizeTextView36 bigValueText, @NonNull SizeTextView16 labelText, @NonNull SizeTextView16 captionText,
      @NonNull SizeTextView14Run smallText, @NonNull SizeTextView16 footerText, @NonNull SizeTextView16Run accentText) {
    // Each field takes the parameter of the same name, so assignment order does not affect which
    // view lands where.
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.pieChart = pieChart;
    this.lineChart = lineChart;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.leftSummary = leftSummary;
    this.rightSummary = rightSummary;
    this.summaryLayout = summaryLayout;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.bigValueText = bigValueText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.smallText = smallText;
    this.footerText = footerText;
    this.accentText = accentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
