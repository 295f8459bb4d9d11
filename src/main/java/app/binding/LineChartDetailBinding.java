/*
 * Inflates the line_chart_detail layout and collects 63 descendants of its FrameLayout root into
 * one holder with final fields; two of those descendants are wrapped as nested bindings. inflate
 * produces the tree and passes its root to bind. bind looks the views up one at a time in a fixed
 * order and leaves a labeled block at the first absent one. Nothing is returned half filled:
 * either all 64 fields are set or an exception is thrown. The nested LineChartContainerBinding and
 * AdBannerBinding are built midway through the sequence, from the views found under the
 * lineChartContainer and layoutAds ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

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

public final class LineChartDetailBinding implements ViewBinding {
  /**
   * The view bind receives. Its class must be FrameLayout, and bind casts it only after every
   * lookup has passed.
   */
  @NonNull
  public final FrameLayout rootView;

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
   * A nested binding, not a view. bind builds it from the view found under the lineChartContainer
   * id.
   */
  @NonNull
  public final LineChartContainerBinding lineChartContainer;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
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

  /**
   * textLabelMin is SizeTextView16Run while textLabelAverage and textLabelMax are
   * AppCompatTextView, so the three labels do not share a type.
   */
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
   * The only field typed as plain TextView, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView textNoRecord;

  @NonNull
  public final SizeTextView24 textTitle;
  /**
   * btnBack, btnShare, btnEdit and btnDelete are image views. Together with imagePlus, ivDrop and
   * btnCancelAds they make up the seven AppCompatImageView fields.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * tvValue is the only SizeTextView36 field.
   */
  @NonNull
  public final SizeTextView36 tvValue;

  @NonNull
  public final SizeTextView14 tvUnitDetail;

  @NonNull
  public final SizeTextView14 tvTime;

  @NonNull
  public final SizeTextView14 tvStateChartDetail;

  /**
   * Typed as SizeTextView14, like btnViewMoreAdvice, so text setters apply to it directly.
   */
  @NonNull
  public final SizeTextView14 btnState;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final SizeTextView16 tvLabel;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final SizeTextView14 tvTapToSee;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  /**
   * titleValue and textTitle are the two SizeTextView24 fields, and swapping them in the
   * constructor still compiles.
   */
  @NonNull
  public final SizeTextView24 titleValue;

  @NonNull
  public final SizeTextView14 noteLabel;

  @NonNull
  public final SizeTextView14 minLabel;

  /**
   * avgLabel is SizeTextView14Run while minLabel and noteLabel are SizeTextView14.
   */
  @NonNull
  public final SizeTextView14Run avgLabel;

  @NonNull
  public final LinearLayout lnDataAdvice;

  @NonNull
  public final SizeTextView14 tvDataAdvice;

  @NonNull
  public final SizeTextView14 btnViewMoreAdvice;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final AppCompatImageView btnCancelAds;

  @NonNull
  public final ConstraintLayout cslLoadInterReward;

  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final SizeTextView16 btnWatchAd;

  /**
   * Typed as ConstraintLayout. The text view btnWatchAd is a separate field.
   */
  @NonNull
  public final ConstraintLayout btnWatchVideo;

  @NonNull
  public final ConstraintLayout cslWatchAds;

  /**
   * A second nested binding, built from the view found under the layoutAds id.
   */
  @NonNull
  public final AdBannerBinding layoutAds;

  @NonNull
  public final RecyclerView rvInfoRecommend;


  /**
   * Takes 64 positional arguments, including eleven ConstraintLayout, nine SizeTextView14, eight
   * SizeTextView16, seven AppCompatImageView and six FrameLayout counting rootView. Same-type
   * arguments can trade places at a call site without a compile error, so the call in bind and any
   * other caller must keep this order exactly.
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
      @NonNull TextView textNoRecord, @NonNull SizeTextView24 textTitle,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatImageView btnDelete,
      @NonNull SizeTextView36 tvValue,
      @NonNull SizeTextView14 tvUnitDetail,
      @NonNull SizeTextView14 tvTime,
      @NonNull SizeTextView14 tvStateChartDetail,
      @NonNull SizeTextView14 btnState,
      @NonNull AppCompatImageView ivDrop,
      @NonNull SizeTextView16 tvLabel,
      @NonNull LinearLayout layoutDescription,
      @NonNull SizeTextView14 tvTapToSee,
      @NonNull ConstraintLayout cslGroupDetail,
      @NonNull SizeTextView24 titleValue,
      @NonNull SizeTextView14 noteLabel,
      @NonNull SizeTextView14 minLabel,
      @NonNull SizeTextView14Run avgLabel,
      @NonNull LinearLayout lnDataAdvice,
      @NonNull SizeTextView14 tvDataAdvice,
      @NonNull SizeTextView14 btnViewMoreAdvice,
      @NonNull ConstraintLayout layoutAd,
      @NonNull AppCompatImageView btnCancelAds,
      @NonNull ConstraintLayout cslLoadInterReward,
      @NonNull ConstraintLayout cslLoading,
      @NonNull SizeTextView16 btnWatchAd,
      @NonNull ConstraintLayout btnWatchVideo,
      @NonNull ConstraintLayout cslWatchAds,
      @NonNull AdBannerBinding layoutAds,
      @NonNull RecyclerView rvInfoRecommend) {
    // Assignments only. No argument is checked for null or for belonging to rootView's tree.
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
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.tvValue = tvValue;
    this.tvUnitDetail = tvUnitDetail;
    this.tvTime = tvTime;
    this.tvStateChartDetail = tvStateChartDetail;
    this.btnState = btnState;
    this.ivDrop = ivDrop;
    this.tvLabel = tvLabel;
    this.layoutDescription = layoutDescription;
    this.tvTapToSee = tvTapToSee;
    this.cslGroupDetail = cslGroupDetail;
    this.titleValue = titleValue;
    this.noteLabel = noteLabel;
    this.minLabel = minLabel;
    this.avgLabel = avgLabel;
    this.lnDataAdvice = lnDataAdvice;
    this.tvDataAdvice = tvDataAdvice;
    this.btnViewMoreAdvice = btnViewMoreAdvice;
    this.layoutAd = layoutAd;
    this.btnCancelAds = btnCancelAds;
    this.cslLoadInterReward = cslLoadInterReward;
    this.cslLoading = cslLoading;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchVideo = btnWatchVideo;
    this.cslWatchAds = cslWatchAds;
    this.layoutAds = layoutAds;
    this.rvInfoRecommend = rvInfoRecommend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout root given to the constructor.
    return rootView;
  }

  @NonNull
  public static LineChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root instead of parent. A
    // parent, when given, still supplies the root's LayoutParams, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.line_chart_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws when the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static LineChartDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it holds the id that came back null.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first absent id in this
      // order is the one reported.
      id = R.id.bottomFrame;
      // findChildViewById searches the descendants of rootView. The inferred cast to FrameLayout
      // means a view of another class with this id throws a ClassCastException, not the
      // missing-view exception.
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // Example: bottomFrame is found and dateText is null. id is R.id.dateText when the block is
      // left, the message ends in id/dateText, and none of the 61 later lookups run.
      id = R.id.dateText;
      SizeTextView16Run dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.chartFrame;
      FrameLayout chartFrame = ViewBindings.findChildViewById(rootView, id);
      if (chartFrame == null) {
        break missingId;
      }

      id = R.id.dateFrame;
      FrameLayout dateFrame = ViewBindings.findChildViewById(rootView, id);
      if (dateFrame == null) {
        break missingId;
      }

      id = R.id.listFrame;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      SizeTextView20 textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.textDate;
      SizeTextView16 textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textLabelType;
      SizeTextView16Run textLabelType = ViewBindings.findChildViewById(rootView, id);
      if (textLabelType == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      // chartContainer must be a ConstraintLayout. lineChart, looked up next, is searched in the
      // whole tree under rootView, not only inside chartContainer.
      ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The chart is only found by id. No chart setup happens during binding.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.noRecordLayout;
      // Every id is looked up unconditionally and no view here is optional, so this one must also
      // exist in every variant of the layout.
      ConstraintLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.imagePlus;
      AppCompatImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.listRecordFrame;
      FrameLayout listRecordFrame = ViewBindings.findChildViewById(rootView, id);
      if (listRecordFrame == null) {
        break missingId;
      }

      id = R.id.lineChartContainer;
      // Typed as plain View because it only serves as the root of the nested binding.
      View lineChartContainerView = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before LineChartContainerBinding.bind, so an absent view is reported
      // under id/lineChartContainer by this method's own message.
      if (lineChartContainerView == null) {
        break missingId;
      }
      // The nested bind runs here, midway through the sequence. Anything it throws stops the
      // remaining lookups, from actionLayout on.
      LineChartContainerBinding lineChartContainer = LineChartContainerBinding.bind(lineChartContainerView);

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.chartActionLayout;
      LinearLayout chartActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartActionLayout == null) {
        break missingId;
      }

      // Found like any other view. No adapter or layout manager is set during binding.
      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as NestedScrollView, which does not extend ScrollView, so a plain ScrollView with
      // this id throws a ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textAverage;
      // textAverage, textMax, textMin, textLast and textUnit are all SizeTextView16. A layout that
      // gives one of these ids to another text class fails at its cast.
      SizeTextView16 textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.textLabelAverage;
      AppCompatTextView textLabelAverage = ViewBindings.findChildViewById(rootView, id);
      if (textLabelAverage == null) {
        break missingId;
      }

      id = R.id.textLabelMin;
      SizeTextView16Run textLabelMin = ViewBindings.findChildViewById(rootView, id);
      if (textLabelMin == null) {
        break missingId;
      }

      id = R.id.textMax;
      SizeTextView16 textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.textMin;
      SizeTextView16 textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.textLast;
      SizeTextView16 textLast = ViewBindings.findChildViewById(rootView, id);
      if (textLast == null) {
        break missingId;
      }

      id = R.id.textViewYesterday;
      SizeTextView16Run textViewYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewYesterday == null) {
        break missingId;
      }

      id = R.id.textUnit;
      SizeTextView16 textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textLabelMax;
      AppCompatTextView textLabelMax = ViewBindings.findChildViewById(rootView, id);
      if (textLabelMax == null) {
        break missingId;
      }

      id = R.id.textNoRecord;
      TextView textNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (textNoRecord == null) {
        break missingId;
      }

      id = R.id.textTitle;
      SizeTextView24 textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // The type must be SizeTextView36. A view of another size class under R.id.tvValue throws a
      // ClassCastException.
      SizeTextView36 tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvUnitDetail;
      SizeTextView14 tvUnitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDetail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SizeTextView14 tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvStateChartDetail;
      SizeTextView14 tvStateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChartDetail == null) {
        break missingId;
      }

      id = R.id.btnState;
      SizeTextView14 btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      SizeTextView16 tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView14 tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.titleValue;
      SizeTextView24 titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      SizeTextView14 noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.minLabel;
      SizeTextView14 minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.avgLabel;
      SizeTextView14Run avgLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgLabel == null) {
        break missingId;
      }

      id = R.id.lnDataAdvice;
      // lnDataAdvice, tvDataAdvice and btnViewMoreAdvice are looked up one after another. If the
      // first is missing, the message names lnDataAdvice even when the other two are absent too.
      LinearLayout lnDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (lnDataAdvice == null) {
        break missingId;
      }

      id = R.id.tvDataAdvice;
      SizeTextView14 tvDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAdvice == null) {
        break missingId;
      }

      id = R.id.btnViewMoreAdvice;
      SizeTextView14 btnViewMoreAdvice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreAdvice == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      // layoutAd, btnCancelAds, cslLoadInterReward, cslLoading, btnWatchAd, btnWatchVideo and
      // cslWatchAds are all required as well, so a layout without any one of them fails binding.
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.btnCancelAds;
      AppCompatImageView btnCancelAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAds == null) {
        break missingId;
      }

      id = R.id.cslLoadInterReward;
      ConstraintLayout cslLoadInterReward = ViewBindings.findChildViewById(rootView, id);
      if (cslLoadInterReward == null) {
        break missingId;
      }

      id = R.id.cslLoading;
      ConstraintLayout cslLoading = ViewBindings.findChildViewById(rootView, id);
      if (cslLoading == null) {
        break missingId;
      }

      // btnWatchAd is a SizeTextView16 and btnWatchVideo, found next, is a ConstraintLayout. Each
      // id is checked against its own type.
      id = R.id.btnWatchAd;
      SizeTextView16 btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      ConstraintLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.cslWatchAds;
      ConstraintLayout cslWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (cslWatchAds == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // Same pattern as lineChartContainer: find the view as plain View, null-check it, then wrap
      // it.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // Built before the last lookup, so if AdBannerBinding.bind throws, rvInfoRecommend is never
      // checked.
      AdBannerBinding layoutAds = AdBannerBinding.bind(layoutAdsView);

      id = R.id.rvInfoRecommend;
      // The last of the 63 lookups. Only its success lets control reach the constructor call.
      RecyclerView rvInfoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoRecommend == null) {
        break missingId;
      }

      // Reached only when no check broke out. The FrameLayout cast is the last requirement and
      // throws a ClassCastException if the layout root is of another class.
      return new LineChartDetailBinding((FrameLayout) rootView, bottomFrame, dateText, chartFrame, dateFrame, listFrame, textViewValue, textDate, textLabelType, chartContainer, lineChart, dialogLayout, noRecordLayout, headerLayout, summaryLayout, imagePlus, listRecordFrame, lineChartContainer, actionLayout, divider, chartActionLayout, recordList, scrollView, textAverage, textLabelAverage, textLabelMin, textMax, textMin, textLast, textViewYesterday, textUnit, textLabelMax, textNoRecord, textTitle, btnBack, btnShare, btnEdit, btnDelete, tvValue, tvUnitDetail, tvTime, tvStateChartDetail, btnState, ivDrop, tvLabel, layoutDescription, tvTapToSee, cslGroupDetail, titleValue, noteLabel, minLabel, avgLabel, lnDataAdvice, tvDataAdvice, btnViewMoreAdvice, layoutAd, btnCancelAds, cslLoadInterReward, cslLoading, btnWatchAd, btnWatchVideo, cslWatchAds, layoutAds, rvInfoRecommend);
    }
    // getResourceName returns the package:type/entry form, so the message ends in text such as
    // id/rvInfoRecommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
