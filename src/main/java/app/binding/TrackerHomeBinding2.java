/*
 * Declares the data-binding contract for a home screen. The screen shows min, max, last and
 * average values, a line chart, a history list, empty and loading states, and ad slots. Every view
 * is stored once by the constructor. The one bindable variable is the view model, set through the
 * abstract setViewModel, which TrackerHomeBindingImpl overrides to schedule text updates. inflate
 * always builds that implementation from a detached layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;

public abstract class TrackerHomeBinding2 extends ViewDataBinding {
  /**
   * Set in the static initializer rather than at its declaration, so it is not a compile-time
   * constant and reads of it go through the field.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final BloodNativeTemplate bigNativeTemplate;

  @NonNull
  public final SizeTextView16 btnAddRecordNow;

  @NonNull
  public final SizeTextView14 btnViewAnalysis;

  @NonNull
  public final SizeTextView14 btnViewHistory;

  @NonNull
  public final LineChart chartStress;

  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final AppCompatImageView fabAction;

  @NonNull
  public final View guideline1;

  @NonNull
  public final View guideline2;

  /**
   * adLayout is a nested binding object, not a view; the included banner's children are reached
   * through its own fields.
   */
  @NonNull
  public final AdBannerBinding adLayout;

  @NonNull
  public final LinearLayout layoutAvg;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SizeTextView36 tvMaxValue;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView36 tvHrChartDetail;

  @NonNull
  public final SizeTextView20 tvMinValue;

  @NonNull
  public final SizeTextView20 tvLastValue;

  @NonNull
  public final SizeTextView20 tvAvgValue;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView16Run tvStressState;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final View viewBg;

  /**
   * This field is public and mutable. setViewModel both stores it and marks the bindings dirty, so
   * assigning the field directly leaves the views stale until something else triggers a rebind.
   */
  public TrackerHomeViewModel viewModel;

  public TrackerHomeBinding2(Object _bindingComponent, View _root,
      BloodNativeTemplate bigNativeTemplate, SizeTextView16 btnAddRecordNow,
      SizeTextView14 btnViewAnalysis, SizeTextView14 btnViewHistory, LineChart chartStress,
      ConstraintLayout cslValueDetail, AppCompatImageView fabAction, View guideline1, View guideline2,
      AdBannerBinding adLayout, LinearLayout layoutAvg, LinearLayout layoutData,
      LinearLayout layoutEmpty, FrameLayout layoutLoading, RecyclerView rcvHistory,
      SizeTextView36 tvMaxValue, AppCompatTextView tvDateChartDetail, SizeTextView36 tvHrChartDetail,
      SizeTextView20 tvMinValue, SizeTextView20 tvLastValue, SizeTextView20 tvAvgValue,
      SizeTextView16 tvStateChartDetail, SizeTextView16Run tvStressState, SizeTextView16Run tvTapToSee,
      View viewBg) {
    // The 4 is the number of observable fields this binding watches locally.
    // TrackerHomeBindingImpl uses slots 0 to 3 for the view model's maxValue, minValue, avgValue
    // and lastValue LiveData.
    super(_bindingComponent, _root, 4);
    this.bigNativeTemplate = bigNativeTemplate;
    this.btnAddRecordNow = btnAddRecordNow;
    this.btnViewAnalysis = btnViewAnalysis;
    this.btnViewHistory = btnViewHistory;
    this.chartStress = chartStress;
    this.cslValueDetail = cslValueDetail;
    this.fabAction = fabAction;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.adLayout = adLayout;
    this.layoutAvg = layoutAvg;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.rcvHistory = rcvHistory;
    this.tvMaxValue = tvMaxValue;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvHrChartDetail = tvHrChartDetail;
    this.tvMinValue = tvMinValue;
    this.tvLastValue = tvLastValue;
    this.tvAvgValue = tvAvgValue;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvStressState = tvStressState;
    this.tvTapToSee = tvTapToSee;
    this.viewBg = viewBg;
  }

  /**
   * In TrackerHomeBindingImpl this stores the model, flags it dirty and requests a rebind. A null
   * model is allowed and yields "0" in every bound value text.
   */
  public abstract void setViewModel(@Nullable TrackerHomeViewModel viewModel);

  /**
   * The watch-ads banner under its view id.
   */
  @NonNull
  public AdBannerBinding getLayoutAds() {
    return adLayout;
  }

  @NonNull
  public static TrackerHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null binding component and a root inflated with no parent, so the caller must add
    // getRoot to a container itself.
    return new TrackerHomeBindingImpl(null,
        inflater.inflate(R.layout.fragment_tracker_home_stress, null, false));
  }
}
