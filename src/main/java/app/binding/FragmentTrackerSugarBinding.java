/*
 * Gathers the blood sugar tracker layout's twenty-two child views and a nested AdBannerBinding
 * into one object, so the page can fill values, chart and list without repeated lookups. Inflating
 * goes through the three-argument inflate, which never lets the inflater attach, adds the root to
 * the parent itself when asked, and calls bind. bind checks ids in a fixed order and throws with
 * the first missing one's name, or else calls the constructor. Unlike the other bindings here, the
 * constructor and rootView are public, so code that already holds the views can build the object
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Views of the blood sugar page of the tracker: type picker, latest value and summary, line chart
 * with the selected-point panel, watch-ads card, recent records, native ad, empty state and add
 * buttons.
 */
public final class FragmentTrackerSugarBinding implements ViewBinding {
  /**
   * Public and final: callers may read it directly, and it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView14 spinnerType;

  @NonNull
  public final AppCompatImageView tvDropDown;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final SizeTextView36 bigValue;

  @NonNull
  public final SizeTextView14Run valueRun;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final SizeTextView16 summaryAvg;

  @NonNull
  public final SizeTextView16 summaryMax;

  @NonNull
  public final SizeTextView16 summaryMin;

  /**
   * Holds a LineChart, while the field of the same name in FragmentTrackerBloodBinding is a
   * RangeBarChart, so chart code written against one type does not accept the other.
   */
  @NonNull
  public final LineChart chartBloodPressure;

  @NonNull
  public final SizeTextView14 tvTapToSee;

  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final SizeTextView24 unitText;

  @NonNull
  public final SizeTextView14 captionText;

  @NonNull
  public final SizeTextView14Run dateText;

  @NonNull
  public final SizeTextView14 btnViewAnalysis;

  @NonNull
  public final SizeTextView14 btnViewHistory;

  /**
   * Nested binding of the included ad layout, built by AdBannerBinding.bind from the view found
   * under R.id.layoutAds.
   */
  @NonNull
  public final AdBannerBinding layoutAds;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final BigNativeTemplate bigNativeTemplate;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final SizeTextView16 btnAddRecordNow;

  @NonNull
  public final FloatingActionButton fabAction;

  /**
   * Public, so nothing forces the arguments to pass through bind's checks; a caller building it
   * directly must supply non-null views in parameter order, since the fields are assigned without
   * checks.
   */
  public FragmentTrackerSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView14 spinnerType,
      @NonNull AppCompatImageView tvDropDown,
      @NonNull ConstraintLayout layoutData,
      @NonNull SizeTextView36 bigValue,
      @NonNull SizeTextView14Run valueRun,
      @NonNull LinearLayout legendLayout,
      @NonNull SizeTextView16 summaryAvg,
      @NonNull SizeTextView16 summaryMax,
      @NonNull SizeTextView16 summaryMin,
      @NonNull LineChart chartBloodPressure,
      @NonNull SizeTextView14 tvTapToSee,
      @NonNull ConstraintLayout cslValueDetail,
      @NonNull SizeTextView24 unitText,
      @NonNull SizeTextView14 captionText,
      @NonNull SizeTextView14Run dateText,
      @NonNull SizeTextView14 btnViewAnalysis,
      @NonNull SizeTextView14 btnViewHistory,
      @NonNull AdBannerBinding layoutAds,
      @NonNull RecyclerView rcvHistory,
      @NonNull BigNativeTemplate bigNativeTemplate,
      @NonNull ConstraintLayout layoutEmpty,
      @NonNull SizeTextView16 btnAddRecordNow,
      @NonNull FloatingActionButton fabAction) {
    this.rootView = rootView;
    this.spinnerType = spinnerType;
    this.tvDropDown = tvDropDown;
    this.layoutData = layoutData;
    this.bigValue = bigValue;
    this.valueRun = valueRun;
    this.legendLayout = legendLayout;
    this.summaryAvg = summaryAvg;
    this.summaryMax = summaryMax;
    this.summaryMin = summaryMin;
    this.chartBloodPressure = chartBloodPressure;
    this.tvTapToSee = tvTapToSee;
    this.cslValueDetail = cslValueDetail;
    this.unitText = unitText;
    this.captionText = captionText;
    this.dateText = dateText;
    this.btnViewAnalysis = btnViewAnalysis;
    this.btnViewHistory = btnViewHistory;
    this.layoutAds = layoutAds;
    this.rcvHistory = rcvHistory;
    this.bigNativeTemplate = bigNativeTemplate;
    this.layoutEmpty = layoutEmpty;
    this.btnAddRecordNow = btnAddRecordNow;
    this.fabAction = fabAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tracker_sugar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentTrackerSugarBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup so that, after a break, it identifies the view that was
    // not found.
    int id;
    // Any null result breaks out here; returning from inside the block is the only way to skip the
    // exception below.
    missingId: {
      id = R.id.spinnerType;
      // The lookups run in field order, which decides which id is reported when several are
      // absent.
      SizeTextView14 spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvDropDown;
      AppCompatImageView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.bigValue;
      SizeTextView36 bigValue = ViewBindings.findChildViewById(rootView, id);
      if (bigValue == null) {
        break missingId;
      }

      id = R.id.valueRun;
      SizeTextView14Run valueRun = ViewBindings.findChildViewById(rootView, id);
      if (valueRun == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.summaryAvg;
      SizeTextView16 summaryAvg = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvg == null) {
        break missingId;
      }

      id = R.id.summaryMax;
      SizeTextView16 summaryMax = ViewBindings.findChildViewById(rootView, id);
      if (summaryMax == null) {
        break missingId;
      }

      id = R.id.summaryMin;
      SizeTextView16 summaryMin = ViewBindings.findChildViewById(rootView, id);
      if (summaryMin == null) {
        break missingId;
      }

      id = R.id.chartBloodPressure;
      // The assignment casts to LineChart; a different chart type under this id raises
      // ClassCastException, not the missing-view error.
      LineChart chartBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (chartBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView14 tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslValueDetail;
      ConstraintLayout cslValueDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslValueDetail == null) {
        break missingId;
      }

      id = R.id.unitText;
      SizeTextView24 unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.captionText;
      SizeTextView14 captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      SizeTextView14Run dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      id = R.id.layoutAds;
      // The include's root is fetched as a plain View; the typed views inside it are resolved by
      // AdBannerBinding.bind on the next line.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // id still holds R.id.layoutAds here but is reassigned before the next lookup, so the
      // missingId path never reports a view from inside the include.
      AdBannerBinding layoutAds = AdBannerBinding.bind(layoutAdsView);

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.bigNativeTemplate;
      BigNativeTemplate bigNativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeTemplate == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.btnAddRecordNow;
      SizeTextView16 btnAddRecordNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecordNow == null) {
        break missingId;
      }

      // Here the id is fabAction, while the blood pressure binding looks up fab_action; the two
      // layouts name their action button differently.
      id = R.id.fabAction;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      // Argument order must match the constructor; many neighbours share SizeTextView14 or
      // SizeTextView16, so a swap compiles and binds the wrong view.
      return new FragmentTrackerSugarBinding((ConstraintLayout) rootView, spinnerType, tvDropDown, layoutData, bigValue, valueRun, legendLayout, summaryAvg, summaryMax, summaryMin, chartBloodPressure, tvTapToSee, cslValueDetail, unitText, captionText, dateText, btnViewAnalysis, btnViewHistory, layoutAds, rcvHistory, bigNativeTemplate, layoutEmpty, btnAddRecordNow, fabAction);
    }
    // A layout missing both dateText and btnViewHistory reports dateText, the earlier of the two
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created before this throw, so callers never receive one with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
