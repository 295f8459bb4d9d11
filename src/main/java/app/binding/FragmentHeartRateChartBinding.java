/*
 * Holds a typed, final reference to each of the 25 required views of the heart-rate chart layout,
 * so callers never look these views up by ID. A caller either uses inflate, which inflates the
 * layout and passes its root to bind, or calls bind on a root it already has. bind checks each ID
 * in a fixed order and throws on the first one it cannot find. If every ID is found, bind builds
 * the instance through the private constructor. Two included ad layouts become nested bindings,
 * and two accessors return existing fields under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Binds the heart-rate analysis screen: the range line chart with its detail card, and the zone pie for resting or exercise mode.
 */
public final class FragmentHeartRateChartBinding implements ViewBinding {
  /**
   * Set only from the View handed to bind after it is cast to ConstraintLayout; reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  /**
   * getTextSummary returns this same field, so writes through either name reach one view.
   */
  @NonNull
  public final SizeTextView14 tvPick;

  @NonNull
  public final AppCompatImageView ivUpMode;

  /**
   * getIconFirst returns this same field; ivUpMode has no such alias.
   */
  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final SizeTextView14 tvPickMode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LineChart chartRange;

  @NonNull
  public final SizeTextView16Run tvTapToSee;

  @NonNull
  public final ConstraintLayout cslGroupDetail;

  /**
   * This is a SizeTextView36 here, while the detail screen's binding types its field of the same
   * name as SizeTextView16. Code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final SizeTextView36 tvHrChartDetail;

  @NonNull
  public final AppCompatTextView tvDateChartDetail;

  @NonNull
  public final SizeTextView16 tvStateChartDetail;

  /**
   * This is a nested binding, not a view: the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeWatchAdsBinding layoutAdsLine;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final LinearLayout layoutResting;

  @NonNull
  public final SizeTextView16 tvSlow;

  @NonNull
  public final SizeTextView16 tvNormal;

  @NonNull
  public final SizeTextView16 tvFast;

  @NonNull
  public final LinearLayout layoutExercise;

  @NonNull
  public final SizeTextView16 tvWarm;

  @NonNull
  public final SizeTextView16 tvTarget;

  @NonNull
  public final SizeTextView16 tvHigh;

  @NonNull
  public final SizeTextView16 tvExtreme;

  /**
   * This is a second, separate instance of the same include binding, bound from its own ID, so its
   * views are distinct from layoutAdsLine's.
   */
  @NonNull
  public final IncludeWatchAdsBinding layoutAdsPie;

  /**
   * Only bind calls this, and it does so after every lookup succeeded, so no field of a built
   * instance is ever null.
   */
  private FragmentHeartRateChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull RelativeLayout rlGroupTimePick, @NonNull SizeTextView14 tvPick, @NonNull AppCompatImageView ivUpMode, @NonNull AppCompatImageView ivDropMode, @NonNull SizeTextView14 tvPickMode, @NonNull NestedScrollView scrollView, @NonNull LineChart chartRange, @NonNull SizeTextView16Run tvTapToSee, @NonNull ConstraintLayout cslGroupDetail, @NonNull SizeTextView36 tvHrChartDetail, @NonNull AppCompatTextView tvDateChartDetail, @NonNull SizeTextView16 tvStateChartDetail, @NonNull IncludeWatchAdsBinding layoutAdsLine, @NonNull PieChart chartPie, @NonNull LinearLayout layoutResting, @NonNull SizeTextView16 tvSlow, @NonNull SizeTextView16 tvNormal, @NonNull SizeTextView16 tvFast, @NonNull LinearLayout layoutExercise, @NonNull SizeTextView16 tvWarm, @NonNull SizeTextView16 tvTarget, @NonNull SizeTextView16 tvHigh, @NonNull SizeTextView16 tvExtreme, @NonNull IncludeWatchAdsBinding layoutAdsPie) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.ivUpMode = ivUpMode;
    this.ivDropMode = ivDropMode;
    this.tvPickMode = tvPickMode;
    this.scrollView = scrollView;
    this.chartRange = chartRange;
    this.tvTapToSee = tvTapToSee;
    this.cslGroupDetail = cslGroupDetail;
    this.tvHrChartDetail = tvHrChartDetail;
    this.tvDateChartDetail = tvDateChartDetail;
    this.tvStateChartDetail = tvStateChartDetail;
    this.layoutAdsLine = layoutAdsLine;
    this.chartPie = chartPie;
    this.layoutResting = layoutResting;
    this.tvSlow = tvSlow;
    this.tvNormal = tvNormal;
    this.tvFast = tvFast;
    this.layoutExercise = layoutExercise;
    this.tvWarm = tvWarm;
    this.tvTarget = tvTarget;
    this.tvHigh = tvHigh;
    this.tvExtreme = tvExtreme;
    this.layoutAdsPie = layoutAdsPie;
  }

  /**
   * The period label, which also shows a custom range as its summary.
   */
  @NonNull
  public SizeTextView14 getTextSummary() {
    // Returns the field itself, so helpers written against this accessor and code that uses tvPick
    // act on the same view.
    return tvPick;
  }

  /** The arrow beside the pickers, under the name the time popup's helpers use. */
  @NonNull
  public AppCompatImageView getIconFirst() {
    return ivDropMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout to match the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; a non-null parent still supplies layout params, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_heart_rate_chart, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach; the lookups search under the root whether or not it has a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateChartBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. After a break it still names the view that was not found.
    // Example: if btnBack and rlGroupTimePick exist but tvPick does not, id equals R.id.tvPick
    // when control leaves the block.
    int id;
    // The labeled block lets each failed check skip straight to the error lines below. The only
    // normal way out of the block is the return at its end.
    missingId: {
      id = R.id.btnBack;
      // Returns null when no view under the root has this ID; each such null ends the lookups at
      // once.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14 tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.ivUpMode;
      AppCompatImageView ivUpMode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMode == null) {
        break missingId;
      }

      id = R.id.ivDropMode;
      AppCompatImageView ivDropMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDropMode == null) {
        break missingId;
      }

      id = R.id.tvPickMode;
      SizeTextView14 tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.chartRange;
      LineChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView16Run tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvHrChartDetail;
      SizeTextView36 tvHrChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHrChartDetail == null) {
        break missingId;
      }

      id = R.id.tvDateChartDetail;
      AppCompatTextView tvDateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChartDetail == null) {
        break missingId;
      }

      id = R.id.tvStateChartDetail;
      SizeTextView16 tvStateChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChartDetail == null) {
        break missingId;
      }

      id = R.id.layoutAdsLine;
      // The include's root is fetched as a plain View, and its nested binding's bind turns it into
      // typed references.
      View layoutAdsLineView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLineView == null) {
        break missingId;
      }
      // The nested bind runs right away, before the pie-chart lookups, so any failure in it
      // surfaces before those are checked.
      IncludeWatchAdsBinding layoutAdsLine = IncludeWatchAdsBinding.bind(layoutAdsLineView);

      id = R.id.chartPie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.layoutResting;
      LinearLayout layoutResting = ViewBindings.findChildViewById(rootView, id);
      if (layoutResting == null) {
        break missingId;
      }

      id = R.id.tvSlow;
      SizeTextView16 tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      SizeTextView16 tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvFast;
      SizeTextView16 tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.layoutExercise;
      LinearLayout layoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutExercise == null) {
        break missingId;
      }

      id = R.id.tvWarm;
      SizeTextView16 tvWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvWarm == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      SizeTextView16 tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      SizeTextView16 tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvExtreme;
      SizeTextView16 tvExtreme = ViewBindings.findChildViewById(rootView, id);
      if (tvExtreme == null) {
        break missingId;
      }

      id = R.id.layoutAdsPie;
      View layoutAdsPieView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsPieView == null) {
        break missingId;
      }
      IncludeWatchAdsBinding layoutAdsPie = IncludeWatchAdsBinding.bind(layoutAdsPieView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups passed. Arguments go in constructor order. Many share the type SizeTextView16, so
      // swapping two of them, such as tvSlow and tvNormal, still compiles but wires the fields
      // wrongly.
      return new FragmentHeartRateChartBinding((ConstraintLayout) rootView, btnBack, rlGroupTimePick, tvPick, ivUpMode, ivDropMode, tvPickMode, scrollView, chartRange, tvTapToSee, cslGroupDetail, tvHrChartDetail, tvDateChartDetail, tvStateChartDetail, layoutAdsLine, chartPie, layoutResting, tvSlow, tvNormal, tvFast, layoutExercise, tvWarm, tvTarget, tvHigh, tvExtreme, layoutAdsPie);
    }
    // Turns the failing ID into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so a caller
    // must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
