/*
 * Inflates the statistics layout and binds nineteen children beneath a FrameLayout root, among
 * them an MPAndroidChart LineChart and PieChart, two nested IncludeWatchAdsBinding objects and
 * several text views. Both inflate forms end in bind, which looks each id up in a fixed order,
 * binds each included layout as soon as its root is found, and throws naming the first absent id.
 * The constructor is called only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

public final class StatisticsBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  /**
   * A FrameLayout like btnBack; the two are told apart only by id and argument position.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  /**
   * Line chart from the chartRange id; this class only holds it, leaving data and styling to
   * callers.
   */
  @NonNull
  public final LineChart chartRange;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Nested bindings, not views: bind finds the included roots under layoutAdsLine and layoutAdsPie
   * and passes each to IncludeWatchAdsBinding.bind.
   */
  @NonNull
  public final IncludeWatchAdsBinding layoutAdsLine;

  @NonNull
  public final IncludeWatchAdsBinding layoutAdsPie;

  @NonNull
  public final LinearLayout layoutResting;

  /**
   * Bound and cast as a CardView from rlGroupTimePick; another element type under that id throws
   * in bind.
   */
  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView16 tvHigh;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvMedium;

  @NonNull
  public final SizeTextView16 tvLow;

  @NonNull
  public final SizeTextView36 tvHrChartDetail;

  /**
   * Parameter order differs from field declaration order; for example, chartPie comes before
   * chartRange and tvHrChartDetail before tvLow. Callers must match this signature, not the field
   * list. layoutAdsLine and layoutAdsPie share a type, and four texts share SizeTextView16, so
   * swapping any of them compiles and binds the wrong view.
   */
  public StatisticsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull FrameLayout bottomContainer,@NonNull PieChart chartPie, @NonNull LineChart chartRange,
      @NonNull ConstraintLayout cslGroupDetail, @NonNull AppCompatImageView iconView, @NonNull IncludeWatchAdsBinding layoutAdsLine, @NonNull IncludeWatchAdsBinding layoutAdsPie,
      @NonNull LinearLayout layoutResting, @NonNull CardView rlGroupTimePick,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvDateChartDetail, @NonNull SizeTextView16 tvHigh,
      @NonNull SizeTextView36 tvHrChartDetail, @NonNull SizeTextView16 tvLow, @NonNull SizeTextView16 tvMedium,
      @NonNull SizeTextView14Run tvPick, @NonNull SizeTextView16 tvStateChartDetail, @NonNull SizeTextView16Run tvTapToSee) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.bottomContainer = bottomContainer;
    this.chartPie = chartPie;
    this.chartRange = chartRange;
    this.cslGroupDetail = cslGroupDetail;
    this.iconView = iconView;
    this.layoutAdsLine = layoutAdsLine;
    this.layoutAdsPie = layoutAdsPie;
    this.layoutResting = layoutResting;
    this.rlGroupTimePick = rlGroupTimePick;
    this.scrollView = scrollView;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvHigh = tvHigh;
    this.tvHrChartDetail = tvHrChartDetail;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvPick = tvPick;
    this.tvStateChartDetail = tvStateChartDetail;
    this.tvTapToSee = tvTapToSee;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is standalone and its XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the view that was absent.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, and its generic result is cast on
      // assignment, so a view of the wrong type throws ClassCastException instead of breaking out.
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chartPie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.chartRange;
      LineChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layoutAdsLine;
      // Looked up as a plain View so that only its presence is checked here; the typed views
      // inside it are left to IncludeWatchAdsBinding.bind.
      View layoutAdsLineView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLineView == null) {
        break missingId;
      }
      // Bound immediately after its root is found, before later ids are checked; if a later lookup
      // fails, this nested binding is discarded along with the throw.
      IncludeWatchAdsBinding layoutAdsLine = IncludeWatchAdsBinding.bind(layoutAdsLineView);

      id = R.id.layoutAdsPie;
      View layoutAdsPieView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsPieView == null) {
        break missingId;
      }
      // Same pattern for the second include; both nested bindings share a type, so only their ids
      // keep them apart.
      IncludeWatchAdsBinding layoutAdsPie = IncludeWatchAdsBinding.bind(layoutAdsPieView);

      id = R.id.layoutResting;
      LinearLayout layoutResting = ViewBindings.findChildViewById(rootView, id);
      if (layoutResting == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDateChartDetail;
      AppCompatTextView tvDateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChartDetail == null) {
        break missingId;
      }

      // tvHigh, tvLow, tvMedium and tvStateChartDetail are all SizeTextView16 and are looked up
      // one by one; if several are missing, tvHigh, the first of them in this sequence, is the one
      // reported.
      id = R.id.tvHigh;
      SizeTextView16 tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHrChartDetail;
      SizeTextView36 tvHrChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHrChartDetail == null) {
        break missingId;
      }

      id = R.id.tvLow;
      SizeTextView16 tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      SizeTextView16 tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14Run tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvStateChartDetail;
      SizeTextView16 tvStateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView16Run tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups pass; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new StatisticsBinding((FrameLayout) rootView, btnBack, bottomContainer, chartPie, chartRange,
          cslGroupDetail, iconView, layoutAdsLine, layoutAdsPie, layoutResting, rlGroupTimePick,
          scrollView, tvDateChartDetail, tvHigh, tvHrChartDetail, tvLow, tvMedium,
          tvPick, tvStateChartDetail, tvTapToSee);
    }
    // Example: if every view through scrollView exists but tvDateChartDetail is missing, id holds
    // R.id.tvDateChartDetail and the message ends with that name; tvHigh and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
