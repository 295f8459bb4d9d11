/*
 * Gives the heart-rate tracker page typed access to its views and holds the page's view model and
 * lifecycle owner. inflate creates the layout and passes its root to bind. bind looks up each
 * child view in declaration order, wraps the included ads layout in its own binding, and builds
 * the instance only when all are found; a missing view ends in a NullPointerException naming its
 * id. The two setters only store their arguments, so both stay null until the page sets them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Binds the views of the heart-rate tracker page: latest value, zone, chart, history list and the add/measure actions.
 */
public final class TrackerHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout sectionFirst;

  /**
   * valueXLarge and valueXLargeSecond are separate views of the same type; both are bound, and
   * which one shows a value is up to the page.
   */
  @NonNull
  public final SizeTextView36 valueXLarge;

  @NonNull
  public final SizeTextView16Run valueRunThird;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final SizeTextView16 textOne;

  /**
   * Only looked up here; the chart's data, axes and styling must be set by the page before it
   * draws anything.
   */
  @NonNull
  public final LineChart chartHeartRate;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final SizeTextView36 valueXLargeSecond;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SizeTextView16 captionText;

  @NonNull
  public final SizeTextView14 btnViewAnalysis;

  @NonNull
  public final SizeTextView14 btnViewHistory;

  /**
   * layoutEmpty and layoutData are both bound whatever the data; switching their visibility is
   * left to the page.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SizeTextView16 btnAddRecordNow;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * No adapter is attached here, so the list shows no rows until the page supplies one.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout cslAction;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SizeTextView16 btnAddManually;

  @NonNull
  public final SizeTextView16 btnMeasureNow;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the included layout's root
   * in IncludeWatchAdsBinding, and that layout's own views are reached through it.
   */
  @NonNull
  public final IncludeWatchAdsBinding layoutAds;

  /**
   * Only looked up here; putting an ad into the template is left to the caller.
   */
  @NonNull
  public final BloodNativeTemplate nativeAdView;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * The page's view model and lifecycle owner, kept for the page that sets them; the layout has
   * no binding expressions of its own.
   */
  @Nullable
  public TrackerHomeViewModel viewModel;

  /**
   * Held as a plain strong reference, so the binding keeps the owner reachable for as long as the
   * binding itself lives.
   */
  @Nullable
  public LifecycleOwner lifecycleOwner;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private TrackerHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout sectionFirst, @NonNull SizeTextView36 valueXLarge, @NonNull SizeTextView16Run valueRunThird, @NonNull ConstraintLayout cardTwo, @NonNull SizeTextView16 textOne, @NonNull LineChart chartHeartRate, @NonNull SizeTextView16Run tvTapToSee, @NonNull ConstraintLayout cslValueDetail, @NonNull SizeTextView36 valueXLargeSecond, @NonNull AppCompatTextView titleText, @NonNull SizeTextView16 captionText, @NonNull SizeTextView14 btnViewAnalysis, @NonNull SizeTextView14 btnViewHistory, @NonNull LinearLayout layoutEmpty, @NonNull SizeTextView16 btnAddRecordNow, @NonNull LinearLayout layoutData, @NonNull RecyclerView historyList, @NonNull ConstraintLayout cslAction, @NonNull AppCompatImageView iconView, @NonNull SizeTextView16 btnAddManually, @NonNull SizeTextView16 btnMeasureNow, @NonNull IncludeWatchAdsBinding layoutAds, @NonNull BloodNativeTemplate nativeAdView, @NonNull FrameLayout frameBottom) {
    this.rootView = rootView;
    this.sectionFirst = sectionFirst;
    this.valueXLarge = valueXLarge;
    this.valueRunThird = valueRunThird;
    this.cardTwo = cardTwo;
    this.textOne = textOne;
    this.chartHeartRate = chartHeartRate;
    this.tvTapToSee = tvTapToSee;
    this.cslValueDetail = cslValueDetail;
    this.valueXLargeSecond = valueXLargeSecond;
    this.titleText = titleText;
    this.captionText = captionText;
    this.btnViewAnalysis = btnViewAnalysis;
    this.btnViewHistory = btnViewHistory;
    this.layoutEmpty = layoutEmpty;
    this.btnAddRecordNow = btnAddRecordNow;
    this.layoutData = layoutData;
    this.historyList = historyList;
    this.cslAction = cslAction;
    this.iconView = iconView;
    this.btnAddManually = btnAddManually;
    this.btnMeasureNow = btnMeasureNow;
    this.layoutAds = layoutAds;
    this.nativeAdView = nativeAdView;
    this.frameBottom = frameBottom;
  }

  /**
   * Stores the value and nothing else; no view is refreshed, so the page fills the views itself.
   */
  public void setViewModel(@Nullable TrackerHomeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Stores the owner only; nothing here observes data with it.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not the parent, which bind's
    // ConstraintLayout cast needs; the parent still supplies layout params. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.tracker_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerHeartRateBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so after a break the message names the first missing
    // view in declaration order. For example, a layout lacking both historyList and iconView
    // reports historyList.
    int id;
    missingId: {
      id = R.id.sectionFirst;
      LinearLayout sectionFirst = ViewBindings.findChildViewById(rootView, id);
      if (sectionFirst == null) {
        break missingId;
      }

      id = R.id.valueXLarge;
      SizeTextView36 valueXLarge = ViewBindings.findChildViewById(rootView, id);
      if (valueXLarge == null) {
        break missingId;
      }

      id = R.id.valueRunThird;
      SizeTextView16Run valueRunThird = ViewBindings.findChildViewById(rootView, id);
      if (valueRunThird == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      ConstraintLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.textOne;
      SizeTextView16 textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.chartHeartRate;
      LineChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView16Run tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslValueDetail;
      ConstraintLayout cslValueDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslValueDetail == null) {
        break missingId;
      }

      id = R.id.valueXLargeSecond;
      SizeTextView36 valueXLargeSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueXLargeSecond == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      SizeTextView16 captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.btnViewAnalysis;
      SizeTextView14 btnViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAnalysis == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      SizeTextView14 btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.btnAddRecordNow;
      SizeTextView16 btnAddRecordNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecordNow == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.cslAction;
      ConstraintLayout cslAction = ViewBindings.findChildViewById(rootView, id);
      if (cslAction == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.btnAddManually;
      SizeTextView16 btnAddManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManually == null) {
        break missingId;
      }

      id = R.id.btnMeasureNow;
      SizeTextView16 btnMeasureNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // Found as a plain View because only its presence is checked here; its children are bound by
      // the nested binding below.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves from this call, not from the missing-id
      // message at the end of this method.
      IncludeWatchAdsBinding layoutAds = IncludeWatchAdsBinding.bind(layoutAdsView);

      id = R.id.nativeAdView;
      BloodNativeTemplate nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new TrackerHeartRateBinding((ConstraintLayout) rootView, sectionFirst, valueXLarge, valueRunThird, cardTwo, textOne, chartHeartRate, tvTapToSee, cslValueDetail, valueXLargeSecond, titleText, captionText, btnViewAnalysis, btnViewHistory, layoutEmpty, btnAddRecordNow, layoutData, historyList, cslAction, iconView, btnAddManually, btnMeasureNow, layoutAds, nativeAdView, frameBottom);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
