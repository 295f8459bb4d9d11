/*
 * Gives typed access to the views of the activity_detail_blood_history layout, including three
 * included layouts that come back as their own binding objects. inflate builds the layout and
 * passes its root to bind. bind looks up each required view in a fixed order and hands them all to
 * the private constructor, which only stores them. Any id that bind cannot find ends the lookup at
 * once with a NullPointerException naming that id, so a binding either has every view or is never
 * made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;

/**
 * Binding of the detail screen of one blood-pressure record: values, classification, MAP, advice, range chart, reminder card, ads.
 */
public final class ActivityDetailBloodHistoryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it gets to ConstraintLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, since bind throws
   * before building the object if any lookup returns null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final FrameLayout btnEdit;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSystolicInput;

  @NonNull
  public final TextView tvDiastolicInput;

  @NonNull
  public final TextView tvPulseInput;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView tvOutputMap;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvArmOutput;

  @NonNull
  public final TextView tvBodyPositionOutput;

  @NonNull
  public final TextView tvTagOutput;

  @NonNull
  public final TextView tvDataAdvice;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final ConstraintLayout btnWatchVideo;

  @NonNull
  public final ConstraintLayout cslLoadInterReward;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final TextView btnCancelAds;

  @NonNull
  public final TextView btnViewMoreAdvice;

  /**
   * The app's own chart view. The layout must declare this class under the chartRange id, or the
   * cast in bind fails.
   */
  @NonNull
  public final RangeBarChart chartRange;

  @NonNull
  public final TextView tvTapToSee;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final TextView tvDateChartDetail;

  @NonNull
  public final TextView tvStateChartDetail;

  @NonNull
  public final TextView tvSysDetail;

  @NonNull
  public final TextView tvDisDetail;

  /**
   * Not a view but the binding of an included layout, made by AdBannerBinding.bind from the view
   * found under the layoutAds id.
   */
  @NonNull
  public final AdBannerBinding layoutAds;

  @NonNull
  public final TextView tvMeasureAlarm;

  /**
   * Binding of the included reminder layout, built the same way from the view with the
   * layoutReminder id.
   */
  @NonNull
  public final ItemReminderBinding2 layoutReminder;

  /**
   * The binding only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInfoRecommend;

  /**
   * Binding of the included layout under the layoutAdBanner id, built by
   * ShimmerLayoutBinding.bind.
   */
  @NonNull
  public final ShimmerLayoutBinding layoutAdBanner;

  /**
   * Private, so bind is the only way to build one; it stores every argument as given and checks
   * none of them.
   */
  private ActivityDetailBloodHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView ivShare, @NonNull FrameLayout btnShare, @NonNull FrameLayout btnEdit, @NonNull FrameLayout btnDelete, @NonNull NestedScrollView scrollView, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvSystolicInput, @NonNull TextView tvDiastolicInput, @NonNull TextView tvPulseInput, @NonNull TextView tvQuestion, @NonNull TextView tvRule, @NonNull ImageView ivDrop, @NonNull LinearLayout layoutDescription, @NonNull TextView tvOutputMap, @NonNull ImageView ivColor, @NonNull ImageView ivQuestion, @NonNull TextView tvArmOutput, @NonNull TextView tvBodyPositionOutput, @NonNull TextView tvTagOutput, @NonNull TextView tvDataAdvice, @NonNull ConstraintLayout layoutAd, @NonNull TextView tvAdvice, @NonNull ConstraintLayout btnWatchVideo, @NonNull ConstraintLayout cslLoadInterReward, @NonNull TextView btnWatchAd, @NonNull ConstraintLayout cslLoading, @NonNull TextView btnCancelAds, @NonNull TextView btnViewMoreAdvice, @NonNull RangeBarChart chartRange, @NonNull TextView tvTapToSee, @NonNull ConstraintLayout cslGroupDetail, @NonNull TextView tvDateChartDetail, @NonNull TextView tvStateChartDetail, @NonNull TextView tvSysDetail, @NonNull TextView tvDisDetail, @NonNull AdBannerBinding layoutAds, @NonNull TextView tvMeasureAlarm, @NonNull ItemReminderBinding2 layoutReminder, @NonNull RecyclerView rvInfoRecommend, @NonNull ShimmerLayoutBinding layoutAdBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.btnShare = btnShare;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvSystolicInput = tvSystolicInput;
    this.tvDiastolicInput = tvDiastolicInput;
    this.tvPulseInput = tvPulseInput;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.ivDrop = ivDrop;
    this.layoutDescription = layoutDescription;
    this.tvOutputMap = tvOutputMap;
    this.ivColor = ivColor;
    this.ivQuestion = ivQuestion;
    this.tvArmOutput = tvArmOutput;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.tvTagOutput = tvTagOutput;
    this.tvDataAdvice = tvDataAdvice;
    this.layoutAd = layoutAd;
    this.tvAdvice = tvAdvice;
    this.btnWatchVideo = btnWatchVideo;
    this.cslLoadInterReward = cslLoadInterReward;
    this.btnWatchAd = btnWatchAd;
    this.cslLoading = cslLoading;
    this.btnCancelAds = btnCancelAds;
    this.btnViewMoreAdvice = btnViewMoreAdvice;
    this.chartRange = chartRange;
    this.tvTapToSee = tvTapToSee;
    this.cslGroupDetail = cslGroupDetail;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvSysDetail = tvSysDetail;
    this.tvDisDetail = tvDisDetail;
    this.layoutAds = layoutAds;
    this.tvMeasureAlarm = tvMeasureAlarm;
    this.layoutReminder = layoutReminder;
    this.rvInfoRecommend = rvInfoRecommend;
    this.layoutAdBanner = layoutAdBanner;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout, so no lookup happens
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the caller must attach the returned root to a view tree itself.
   */
  @NonNull
  public static ActivityDetailBloodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBloodHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, not parent. When a
    // parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_detail_blood_history, parent, false);
    // A true attachToParent needs a non-null parent, which gets the root added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityDetailBloodHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block. Only a run with every view present
    // reaches the return at its end; any break drops through to the throw below.
    missingId: {
      id = R.id.btnBack;
      // Lookups run in field order and stop at the first failure. For example, with both tvRule
      // and chartRange absent, the message names tvRule and chartRange is never searched.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrameLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvSystolicInput;
      TextView tvSystolicInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicInput == null) {
        break missingId;
      }

      id = R.id.tvDiastolicInput;
      TextView tvDiastolicInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicInput == null) {
        break missingId;
      }

      id = R.id.tvPulseInput;
      TextView tvPulseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseInput == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tvOutputMap;
      TextView tvOutputMap = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputMap == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tvArmOutput;
      TextView tvArmOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvArmOutput == null) {
        break missingId;
      }

      id = R.id.tvBodyPositionOutput;
      TextView tvBodyPositionOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPositionOutput == null) {
        break missingId;
      }

      id = R.id.tvTagOutput;
      TextView tvTagOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOutput == null) {
        break missingId;
      }

      id = R.id.tvDataAdvice;
      TextView tvDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAdvice == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      ConstraintLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.cslLoadInterReward;
      ConstraintLayout cslLoadInterReward = ViewBindings.findChildViewById(rootView, id);
      if (cslLoadInterReward == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      TextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cslLoading;
      ConstraintLayout cslLoading = ViewBindings.findChildViewById(rootView, id);
      if (cslLoading == null) {
        break missingId;
      }

      id = R.id.btnCancelAds;
      TextView btnCancelAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAds == null) {
        break missingId;
      }

      id = R.id.btnViewMoreAdvice;
      TextView btnViewMoreAdvice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreAdvice == null) {
        break missingId;
      }

      id = R.id.chartRange;
      // The variable types the result as RangeBarChart, so a plain view under this id fails the
      // cast here rather than later.
      RangeBarChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      TextView tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvDateChartDetail;
      TextView tvDateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvStateChartDetail;
      TextView tvStateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvSysDetail;
      TextView tvSysDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSysDetail == null) {
        break missingId;
      }

      id = R.id.tvDisDetail;
      TextView tvDisDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDetail == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // Fetched as a plain View because it is the root of an included layout, which
      // AdBannerBinding.bind turns into a binding on the next step.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown inside AdBannerBinding.bind, so it leaves this
      // method before the later lookups run.
      AdBannerBinding layoutAds = AdBannerBinding.bind(layoutAdsView);

      id = R.id.tvMeasureAlarm;
      // tvMeasureAlarm is looked up only after layoutAds has been found and bound, so a failure
      // with the included banner stops the method before this line.
      TextView tvMeasureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAlarm == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      View layoutReminderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderView == null) {
        break missingId;
      }
      // Same pattern as layoutAds: the included reminder layout's root is found by id, then bound
      // by its own binding class.
      ItemReminderBinding2 layoutReminder = ItemReminderBinding2.bind(layoutReminderView);

      id = R.id.rvInfoRecommend;
      // A RecyclerView is found like any other view; its items are not part of this binding.
      RecyclerView rvInfoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoRecommend == null) {
        break missingId;
      }

      id = R.id.layoutAdBanner;
      // The third included layout, again found as a plain View and then bound by its own binding
      // class.
      View layoutAdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBannerView == null) {
        break missingId;
      }
      // Last lookup; reaching the line after it means every required view and included layout was
      // found.
      ShimmerLayoutBinding layoutAdBanner = ShimmerLayoutBinding.bind(layoutAdBannerView);

      // The arguments must keep the constructor's parameter order. Many share the type TextView or
      // ConstraintLayout, so a swap still compiles but binds views to the wrong fields.
      return new ActivityDetailBloodHistoryBinding((ConstraintLayout) rootView, btnBack, ivShare, btnShare, btnEdit, btnDelete, scrollView, tvDate, tvTime, tvSystolicInput, tvDiastolicInput, tvPulseInput, tvQuestion, tvRule, ivDrop, layoutDescription, tvOutputMap, ivColor, ivQuestion, tvArmOutput, tvBodyPositionOutput, tvTagOutput, tvDataAdvice, layoutAd, tvAdvice, btnWatchVideo, cslLoadInterReward, btnWatchAd, cslLoading, btnCancelAds, btnViewMoreAdvice, chartRange, tvTapToSee, cslGroupDetail, tvDateChartDetail, tvStateChartDetail, tvSysDetail, tvDisDetail, layoutAds, tvMeasureAlarm, layoutReminder, rvInfoRecommend, layoutAdBanner);
    }
    // getResourceName returns the id's full name in package:id/entry form, so the crash names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the missing id's name appended to a fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
