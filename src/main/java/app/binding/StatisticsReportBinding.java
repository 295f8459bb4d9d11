/*
 * Inflates statistics_report and exposes thirty-two children of its FrameLayout root as typed
 * fields, including an MPAndroidChart PieChart and LineChart. Both inflate overloads end in bind,
 * which walks the ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. Four children are include roots. bind finds each as a plain View
 * and passes it to IncludeBinding.bind or AdBannerBinding.bind, then stores the nested binding.
 * The constructor's parameter order differs from the order the fields are declared in, so any edit
 * must keep bind's final call in step with the signature.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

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

  /**
   * An MPAndroidChart LineChart looked up at R.id.lineChart. The constructor takes it fifth, right
   * after pieChart.
   */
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

  /**
   * contentLayout and cslGroupDetail are both ConstraintLayout fields, bound from different ids.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SizeTextView16 detailText;

  @NonNull
  public final SizeTextView16 noteText;

  /**
   * Holds a nested binding made by IncludeBinding.bind from the view found at R.id.leftStat, not
   * that view itself.
   */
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
   * Typed as SizeTextView14. The view at R.id.spinnerType must be of that class, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final SizeTextView14 spinnerType;

  @NonNull
  public final SizeTextView14 tvPick;

  /**
   * A nested AdBannerBinding built from the view at R.id.layoutAdsLine. layoutAdsPie below is a
   * second, independent binding built from its own id.
   */
  @NonNull
  public final AdBannerBinding layoutAdsLine;

  @NonNull
  public final AdBannerBinding layoutAdsPie;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final SizeTextView14 tvTapToSee;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView btnSugarType;


  /**
   * Parameters come in a different order from the fields. adFrame, bpChartFrame, pieChart,
   * lineChart, contentLayout, iconImage, leftStat, rightStat, heartRateFrame and cardView come
   * first, so cardView is the eleventh argument, not the second.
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
      @NonNull SizeTextView24 bigValueText,
      @NonNull SizeTextView14 spinnerType,
      @NonNull SizeTextView14 tvPick,
      @NonNull AdBannerBinding layoutAdsLine,
      @NonNull AdBannerBinding layoutAdsPie,
      @NonNull AppCompatImageView btnBack,
      @NonNull RelativeLayout rlGroupTimePick,
      @NonNull ConstraintLayout cslGroupDetail,
      @NonNull SizeTextView14 tvTapToSee,
      @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView btnSugarType) {
    // Assignments go by name, so the difference between parameter order and field order never
    // moves a value into the wrong field.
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
    this.leftStat = leftStat;
    this.rightStat = rightStat;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.highlightText = highlightText;
    this.bigValueText = bigValueText;
    this.spinnerType = spinnerType;
    this.tvPick = tvPick;
    this.layoutAdsLine = layoutAdsLine;
    this.layoutAdsPie = layoutAdsPie;
    this.btnBack = btnBack;
    this.rlGroupTimePick = rlGroupTimePick;
    this.cslGroupDetail = cslGroupDetail;
    this.tvTapToSee = tvTapToSee;
    this.ivDrop = ivDrop;
    this.btnSugarType = btnSugarType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, the call returns the layout root itself, which bind casts to
    // FrameLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.statistics_report, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException after inflation
    // has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static StatisticsReportBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it holds the id of the first view not
    // found.
    int id;
    missingId: {
      // The lookups run adFrame, cardView, bpChartFrame and onward, in field order rather than
      // constructor order. Only the final constructor call follows the constructor order.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.bpChartFrame;
      FrameLayout bpChartFrame = ViewBindings.findChildViewById(rootView, id);
      if (bpChartFrame == null) {
        break missingId;
      }

      id = R.id.heartRateFrame;
      FrameLayout heartRateFrame = ViewBindings.findChildViewById(rootView, id);
      if (heartRateFrame == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView and never returns rootView itself,
      // so ids nested at any depth can be resolved.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.titleText;
      SizeTextView16 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView16 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.unitText;
      SizeTextView16 unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SizeTextView14Run subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detailText;
      SizeTextView16 detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.noteText;
      SizeTextView16 noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.leftStat;
      // Fetched as a plain View because the include root's type is left to IncludeBinding.bind.
      // Only its presence is checked at this level.
      View leftStatView = ViewBindings.findChildViewById(rootView, id);
      if (leftStatView == null) {
        break missingId;
      }
      // Runs only after the include root is found, so a missing include reports R.id.leftStat in
      // this method's message. Any failure inside the nested bind comes from that method, not from
      // this block.
      IncludeBinding leftStat = IncludeBinding.bind(leftStatView);

      id = R.id.rightStat;
      View rightStatView = ViewBindings.findChildViewById(rootView, id);
      if (rightStatView == null) {
        break missingId;
      }
      // Same presence check followed by a nested bind as for leftStat, producing a separate
      // IncludeBinding.
      IncludeBinding rightStat = IncludeBinding.bind(rightStatView);

      id = R.id.footerText;
      SizeTextView16 footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.highlightText;
      SizeTextView16Run highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.bigValueText;
      SizeTextView24 bigValueText = ViewBindings.findChildViewById(rootView, id);
      if (bigValueText == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      SizeTextView14 spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14 tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.layoutAdsLine;
      View layoutAdsLineView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLineView == null) {
        break missingId;
      }
      // Builds the nested ad binding from the include root that was found. For example, if
      // layoutAdsLine exists but layoutAdsPie does not, this line still runs, then the block exits
      // at the next check and no binding is returned.
      AdBannerBinding layoutAdsLine = AdBannerBinding.bind(layoutAdsLineView);

      id = R.id.layoutAdsPie;
      View layoutAdsPieView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsPieView == null) {
        break missingId;
      }
      AdBannerBinding layoutAdsPie = AdBannerBinding.bind(layoutAdsPieView);

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      // cslGroupDetail must be a ConstraintLayout at its id. Because the generic lookup casts
      // without a check, a wrong type fails with a ClassCastException at this assignment, not with
      // the missing-view message.
      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView14 tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      // btnSugarType is the last lookup. A layout that has every other id but this one still
      // fails, with this name in the message.
      id = R.id.btnSugarType;
      AppCompatImageView btnSugarType = ViewBindings.findChildViewById(rootView, id);
      if (btnSugarType == null) {
        break missingId;
      }

      // Arguments are given in constructor order, not lookup order. Many are SizeTextView16 or
      // AppCompatImageView, so swapping two same-typed arguments compiles and binds the wrong
      // view.
      return new StatisticsReportBinding((FrameLayout) rootView, adFrame, bpChartFrame, pieChart, lineChart, contentLayout, iconImage, leftStat, rightStat, heartRateFrame, cardView, scrollView, titleText, captionText, valueText, arrowImage, unitText, subtitleText, detailText, noteText, footerText, highlightText, bigValueText, spinnerType, tvPick, layoutAdsLine, layoutAdsPie, btnBack, rlGroupTimePick, cslGroupDetail, tvTapToSee, ivDrop, btnSugarType);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name for the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
