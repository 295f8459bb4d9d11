/*
 * Holds a typed, final reference to each of the 35 required views of the heart-rate record detail
 * layout, with a FrameLayout as its root. inflate inflates the layout and passes its root to bind,
 * or a caller binds a root it already has. bind checks IDs in a fixed order and throws on the
 * first one it cannot find; otherwise it builds one instance through the private constructor. Two
 * nested bindings are built along the way: the ad include and the reminder item. The chart views
 * share names with the chart screen's binding, but several of them have different types here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Binds the heart-rate record detail: value, zone and its description, advice, the rewarded-ad cards, the record chart and the measuring reminder.
 */
public final class FragmentHeartRateDetailNewBinding implements ViewBinding {
  /**
   * Only getRoot exposes it, and bind casts the root to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final SizeTextView36 tvResult;

  @NonNull
  public final SizeTextView16 tvStatus;

  @NonNull
  public final SizeTextView16 tvDay;

  @NonNull
  public final SizeTextView16 tvTime;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvGender;

  /**
   * This is a SizeTextView16 like the text fields around it, so the binding gives it no button
   * type.
   */
  @NonNull
  public final SizeTextView16 btnState;

  @NonNull
  public final SizeTextView16 tvLabel;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final RecyclerView rvInfoRecommend;

  /**
   * layoutAd is a plain FrameLayout found by its own ID. It is separate from layoutAds below,
   * which is a nested binding.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout lnDataAdvice;

  @NonNull
  public final SizeTextView16 tvDataAdvice;

  @NonNull
  public final SizeTextView16 btnViewMoreAdvice;

  @NonNull
  public final ConstraintLayout cslWatchAds;

  @NonNull
  public final SizeTextView16 btnWatchVideo;

  @NonNull
  public final ConstraintLayout cslLoadInterReward;

  @NonNull
  public final SizeTextView16 btnWatchAd;

  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final SizeTextView16 btnCancelAds;

  /**
   * This is a nested binding over the included ad layout; its views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final IncludeWatchAdsBinding layoutAds;

  @NonNull
  public final LineChart chartRange;

  /**
   * This is a SizeTextView16 here, while the chart screen's field of the same name is a
   * SizeTextView16Run.
   */
  @NonNull
  public final SizeTextView16 tvTapToSee;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  /**
   * This is a SizeTextView16 here, while the chart screen's binding types its field of the same
   * name as SizeTextView36.
   */
  @NonNull
  public final SizeTextView16 tvHrChartDetail;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  /**
   * This is a SizeTextView16 here, while the chart screen's binding types its field of the same
   * name as AppCompatTextView.
   */
  @NonNull
  public final SizeTextView16 tvDateChartDetail;

  @NonNull
  public final SizeTextView16 tvMeasureAlarm;

  /**
   * This is a nested ItemReminderBinding2 built from the included reminder's root; its own fields
   * give access to that layout's views.
   */
  @NonNull
  public final ItemReminderBinding2 layoutReminder;

  /**
   * Private, so bind is the only path to an instance, and each parameter has already passed its
   * null check.
   */
  private FragmentHeartRateDetailNewBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ImageView btnBack, @NonNull ImageView btnEdit, @NonNull ImageView btnShare, @NonNull ImageView btnDelete, @NonNull SizeTextView36 tvResult, @NonNull SizeTextView16 tvStatus, @NonNull SizeTextView16 tvDay, @NonNull SizeTextView16 tvTime, @NonNull SizeTextView16 tvAge, @NonNull SizeTextView16 tvGender, @NonNull SizeTextView16 btnState, @NonNull SizeTextView16 tvLabel, @NonNull ImageView ivDrop, @NonNull LinearLayout layoutDescription, @NonNull RecyclerView rvInfoRecommend, @NonNull FrameLayout layoutAd, @NonNull LinearLayout lnDataAdvice, @NonNull SizeTextView16 tvDataAdvice, @NonNull SizeTextView16 btnViewMoreAdvice, @NonNull ConstraintLayout cslWatchAds, @NonNull SizeTextView16 btnWatchVideo, @NonNull ConstraintLayout cslLoadInterReward, @NonNull SizeTextView16 btnWatchAd, @NonNull ConstraintLayout cslLoading, @NonNull SizeTextView16 btnCancelAds, @NonNull IncludeWatchAdsBinding layoutAds, @NonNull LineChart chartRange, @NonNull SizeTextView16 tvTapToSee, @NonNull ConstraintLayout cslGroupDetail, @NonNull SizeTextView16 tvHrChartDetail, @NonNull SizeTextView16 tvStateChartDetail, @NonNull SizeTextView16 tvDateChartDetail, @NonNull SizeTextView16 tvMeasureAlarm, @NonNull ItemReminderBinding2 layoutReminder) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.btnState = btnState;
    this.tvLabel = tvLabel;
    this.ivDrop = ivDrop;
    this.layoutDescription = layoutDescription;
    this.rvInfoRecommend = rvInfoRecommend;
    this.layoutAd = layoutAd;
    this.lnDataAdvice = lnDataAdvice;
    this.tvDataAdvice = tvDataAdvice;
    this.btnViewMoreAdvice = btnViewMoreAdvice;
    this.cslWatchAds = cslWatchAds;
    this.btnWatchVideo = btnWatchVideo;
    this.cslLoadInterReward = cslLoadInterReward;
    this.btnWatchAd = btnWatchAd;
    this.cslLoading = cslLoading;
    this.btnCancelAds = btnCancelAds;
    this.layoutAds = layoutAds;
    this.chartRange = chartRange;
    this.tvTapToSee = tvTapToSee;
    this.cslGroupDetail = cslGroupDetail;
    this.tvHrChartDetail = tvHrChartDetail;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvMeasureAlarm = tvMeasureAlarm;
    this.layoutReminder = layoutReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout to match the cast in bind; a root of any other class never
    // reaches this point.
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root therefore carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the same root reaches bind whether or not
    // attaching follows.
    View root = inflater.inflate(R.layout.fragment_heart_rate_detail_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDetailNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so after a break the error message names the first
    // missing view.
    int id;
    // Breaking out of this block is the only way to reach the error lines; success leaves through
    // the return inside it.
    missingId: {
      id = R.id.scrollView;
      // A null here, or at any later check, ends the lookups. Views after the missing one are not
      // checked, so only one missing ID is reported per call.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvResult;
      SizeTextView36 tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      SizeTextView16 tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvDay;
      SizeTextView16 tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SizeTextView16 tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SizeTextView16 tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvGender;
      SizeTextView16 tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.btnState;
      SizeTextView16 btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      SizeTextView16 tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.rvInfoRecommend;
      RecyclerView rvInfoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoRecommend == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.lnDataAdvice;
      LinearLayout lnDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (lnDataAdvice == null) {
        break missingId;
      }

      id = R.id.tvDataAdvice;
      SizeTextView16 tvDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAdvice == null) {
        break missingId;
      }

      id = R.id.btnViewMoreAdvice;
      SizeTextView16 btnViewMoreAdvice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreAdvice == null) {
        break missingId;
      }

      id = R.id.cslWatchAds;
      ConstraintLayout cslWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (cslWatchAds == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      SizeTextView16 btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.cslLoadInterReward;
      ConstraintLayout cslLoadInterReward = ViewBindings.findChildViewById(rootView, id);
      if (cslLoadInterReward == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      SizeTextView16 btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cslLoading;
      ConstraintLayout cslLoading = ViewBindings.findChildViewById(rootView, id);
      if (cslLoading == null) {
        break missingId;
      }

      id = R.id.btnCancelAds;
      SizeTextView16 btnCancelAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAds == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // The include root is taken as a plain View; its nested binding turns it into typed
      // references.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // The nested bind runs before chartRange and the remaining views are looked up, so any
      // failure inside it comes first.
      IncludeWatchAdsBinding layoutAds = IncludeWatchAdsBinding.bind(layoutAdsView);

      id = R.id.chartRange;
      LineChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView16 tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvHrChartDetail;
      SizeTextView16 tvHrChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHrChartDetail == null) {
        break missingId;
      }

      // The state view is checked before the date view here, the reverse of the chart screen's
      // order; this decides which ID is named when both are missing.
      id = R.id.tvStateChartDetail;
      SizeTextView16 tvStateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvDateChartDetail;
      SizeTextView16 tvDateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvMeasureAlarm;
      SizeTextView16 tvMeasureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAlarm == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      // The reminder include is fetched as a View, so its root class is not checked by this class.
      View layoutReminderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderView == null) {
        break missingId;
      }
      ItemReminderBinding2 layoutReminder = ItemReminderBinding2.bind(layoutReminderView);

      // The root must be a FrameLayout, or the cast throws ClassCastException after all 35 lookups
      // passed. Arguments follow constructor order. Many are SizeTextView16, so swapping two of
      // the same type compiles but misassigns fields.
      return new FragmentHeartRateDetailNewBinding((FrameLayout) rootView, scrollView, btnBack, btnEdit, btnShare, btnDelete, tvResult, tvStatus, tvDay, tvTime, tvAge, tvGender, btnState, tvLabel, ivDrop, layoutDescription, rvInfoRecommend, layoutAd, lnDataAdvice, tvDataAdvice, btnViewMoreAdvice, cslWatchAds, btnWatchVideo, cslLoadInterReward, btnWatchAd, cslLoading, btnCancelAds, layoutAds, chartRange, tvTapToSee, cslGroupDetail, tvHrChartDetail, tvStateChartDetail, tvDateChartDetail, tvMeasureAlarm, layoutReminder);
    }
    // Reads the full resource name of the ID that failed, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an unchecked NullPointerException, so callers that want to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
