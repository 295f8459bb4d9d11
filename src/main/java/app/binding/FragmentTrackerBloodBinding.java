/*
 * Resolves the blood pressure tracker layout into one object holding twenty-three child views plus
 * a nested AdBannerBinding for the included ad block. The inflate overloads inflate without
 * attaching, add the root to the parent if asked, and pass it to bind. bind checks each id in a
 * fixed order and builds the binding only when all are present; otherwise it throws with the name
 * of the first missing id. Once built, the object never changes, since every field is final and
 * assigned once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;

/**
 * Binding of the tracker page for blood pressure: latest values, the range chart with its detail panel, the record list, the watch-ads panel and the native ad.
 */
public final class FragmentTrackerBloodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout sectionFirst;

  @NonNull
  public final TextView valueSecond;

  @NonNull
  public final TextView spinnerType;

  @NonNull
  public final TextView tvSystolicInput;

  @NonNull
  public final TextView tvDiastolicInput;

  @NonNull
  public final TextView tvPulseInput;

  @NonNull
  public final RangeBarChart chartBloodPressure;

  @NonNull
  public final TextView tvTapToSee;

  @NonNull
  public final ConstraintLayout cslValueDetail;

  @NonNull
  public final TextView tvDateChartDetail;

  @NonNull
  public final TextView tvStateChartDetail;

  @NonNull
  public final TextView tvSysDetail;

  @NonNull
  public final TextView tvDisDetail;

  @NonNull
  public final TextView btnViewAnalysis;

  @NonNull
  public final TextView btnViewHistory;

  /**
   * Not a view but a binding of the included layout found under R.id.layoutAds; the views inside
   * the include are reached through this nested object, not through fields here.
   */
  @NonNull
  public final AdBannerBinding layoutAds;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView btnAddRecordNow;

  @NonNull
  public final BigNativeNoMediaTemplate bigNativeTemplate;

  /**
   * Found under R.id.fab_action, not fabAction; the resource name and the field name differ, so a
   * search for one will not find the other.
   */
  @NonNull
  public final FloatingActionButton fabAction;

  /**
   * Private: only bind builds it, after every lookup has succeeded, so all fields are non-null.
   */
  private FragmentTrackerBloodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valueFirst, @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutData, @NonNull ConstraintLayout sectionFirst, @NonNull TextView valueSecond, @NonNull TextView spinnerType, @NonNull TextView tvSystolicInput, @NonNull TextView tvDiastolicInput, @NonNull TextView tvPulseInput, @NonNull RangeBarChart chartBloodPressure, @NonNull TextView tvTapToSee, @NonNull ConstraintLayout cslValueDetail, @NonNull TextView tvDateChartDetail, @NonNull TextView tvStateChartDetail, @NonNull TextView tvSysDetail, @NonNull TextView tvDisDetail, @NonNull TextView btnViewAnalysis, @NonNull TextView btnViewHistory, @NonNull AdBannerBinding layoutAds, @NonNull RecyclerView rcvHistory, @NonNull TextView btnAddRecordNow, @NonNull BigNativeNoMediaTemplate bigNativeTemplate, @NonNull FloatingActionButton fabAction) {
    this.rootView = rootView;
    this.valueFirst = valueFirst;
    this.layoutLoading = layoutLoading;
    this.layoutEmpty = layoutEmpty;
    this.layoutData = layoutData;
    this.sectionFirst = sectionFirst;
    this.valueSecond = valueSecond;
    this.spinnerType = spinnerType;
    this.tvSystolicInput = tvSystolicInput;
    this.tvDiastolicInput = tvDiastolicInput;
    this.tvPulseInput = tvPulseInput;
    this.chartBloodPressure = chartBloodPressure;
    this.tvTapToSee = tvTapToSee;
    this.cslValueDetail = cslValueDetail;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvSysDetail = tvSysDetail;
    this.tvDisDetail = tvDisDetail;
    this.btnViewAnalysis = btnViewAnalysis;
    this.btnViewHistory = btnViewHistory;
    this.layoutAds = layoutAds;
    this.rcvHistory = rcvHistory;
    this.btnAddRecordNow = btnAddRecordNow;
    this.bigNativeTemplate = bigNativeTemplate;
    this.fabAction = fabAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root gets no layout params from a parent, and
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root that
    // bind requires; parent only builds the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tracker_blood, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentTrackerBloodBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id that failed, which the code
    // below the block turns into a name.
    int id;
    // Each null check breaks out of this labeled block; only a full set of successful lookups
    // returns from inside it.
    missingId: {
      id = R.id.valueFirst;
      TextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.sectionFirst;
      ConstraintLayout sectionFirst = ViewBindings.findChildViewById(rootView, id);
      if (sectionFirst == null) {
        break missingId;
      }

      id = R.id.valueSecond;
      TextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      TextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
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

      id = R.id.chartBloodPressure;
      // The chart must be a RangeBarChart; a different view type under this id makes the
      // assignment fail with ClassCastException instead of reaching the missing-id path.
      RangeBarChart chartBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (chartBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      TextView tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslValueDetail;
      ConstraintLayout cslValueDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslValueDetail == null) {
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

      id = R.id.btnViewAnalysis;
      TextView btnViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAnalysis == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      TextView btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // The include is fetched as a plain View, because the typed views inside it belong to the
      // nested binding.
      View layoutAdsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsView == null) {
        break missingId;
      }
      // Runs only after the include's root was found; lookups inside the include are left to
      // AdBannerBinding.bind, and id is only ever set to top-level ids, so the message below never
      // names a view inside it.
      AdBannerBinding layoutAds = AdBannerBinding.bind(layoutAdsView);

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.btnAddRecordNow;
      TextView btnAddRecordNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecordNow == null) {
        break missingId;
      }

      id = R.id.bigNativeTemplate;
      BigNativeNoMediaTemplate bigNativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeTemplate == null) {
        break missingId;
      }

      id = R.id.fab_action;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly; most parameters are TextView, so a
      // swap still compiles and quietly binds the wrong view.
      return new FragmentTrackerBloodBinding((ConstraintLayout) rootView, valueFirst, layoutLoading, layoutEmpty, layoutData, sectionFirst, valueSecond, spinnerType, tvSystolicInput, tvDiastolicInput, tvPulseInput, chartBloodPressure, tvTapToSee, cslValueDetail, tvDateChartDetail, tvStateChartDetail, tvSysDetail, tvDisDetail, btnViewAnalysis, btnViewHistory, layoutAds, rcvHistory, btnAddRecordNow, bigNativeTemplate, fabAction);
    }
    // A layout that lacks tvTapToSee but has every view before it throws with that view's full
    // resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
