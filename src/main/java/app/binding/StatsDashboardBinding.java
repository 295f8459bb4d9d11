/*
 * Inflates the activity_blood_chart layout and binds 31 descendants of its ConstraintLayout root
 * into a holder with final fields; three of those descendants are wrapped as nested bindings.
 * inflate passes the new root to bind, which checks ids one at a time in constructor order and
 * throws a NullPointerException at the first absent one. The nested bindings are one
 * AdBannerBinding under topLineChartContainer and two LineChartContainerBinding objects under
 * topPieChartContainer and bottomChartContainer. Each is built right after its view is found.
 * Either every field is set or no binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class StatsDashboardBinding implements ViewBinding {
  /**
   * The root bind receives. The final cast in bind requires a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * pieChart and rangeSystolicDiastolic are the two chart fields. Binding only finds them and sets
   * nothing on either.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RangeBarChart rangeSystolicDiastolic;

  @NonNull
  public final ConstraintLayout statsContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Holds an AdBannerBinding, built from the view under R.id.topLineChartContainer. The two fields
   * after it hold LineChartContainerBinding objects.
   */
  @NonNull
  public final AdBannerBinding topLineChartContainer;

  @NonNull
  public final LineChartContainerBinding topPieChartContainer;

  @NonNull
  public final LineChartContainerBinding bottomChartContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView noteScrollView;

  /**
   * Thirteen fields are SizeTextView16, the type most exposed to argument swaps in the
   * constructor.
   */
  @NonNull
  public final SizeTextView16 averageValue;

  @NonNull
  public final SizeTextView16 monthValue;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * headerValue and resultValue are the two SizeTextView24 fields.
   */
  @NonNull
  public final SizeTextView24 headerValue;

  @NonNull
  public final SizeTextView16 pulseValue;

  @NonNull
  public final SizeTextView16 rangeDiastolic;

  @NonNull
  public final SizeTextView16 systolicDiastolic;

  @NonNull
  public final SizeTextView16 weekValue;

  @NonNull
  public final SizeTextView16 summaryValue;

  @NonNull
  public final SizeTextView14Run noteHint;

  @NonNull
  public final SizeTextView16 dateValue;

  @NonNull
  public final SizeTextView24 resultValue;

  @NonNull
  public final SizeTextView16Run noteText;

  /**
   * cslGroupDetail is a ConstraintLayout, the same type as statsContainer and the root.
   */
  @NonNull
  public final ConstraintLayout cslGroupDetail;

  @NonNull
  public final SizeTextView16 tvTapToSee;

  @NonNull
  public final SizeTextView16 minValue;

  @NonNull
  public final SizeTextView16 maxValue;

  @NonNull
  public final SizeTextView16 diastolicValue;

  @NonNull
  public final SizeTextView16 systolicValue;

  /**
   * Takes 32 positional arguments: thirteen SizeTextView16, three each of FrameLayout and
   * ConstraintLayout counting rootView, and two LineChartContainerBinding in a row. Swapping
   * same-type arguments compiles, so callers must keep this exact order.
   */
  public StatsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull PieChart pieChart,
      @NonNull RangeBarChart rangeSystolicDiastolic, @NonNull ConstraintLayout statsContainer,
      @NonNull AppCompatImageView iconImage, @NonNull AdBannerBinding topLineChartContainer,
      @NonNull LineChartContainerBinding topPieChartContainer,
      @NonNull LineChartContainerBinding bottomChartContainer, @NonNull CardView cardView,
      @NonNull ScrollView noteScrollView, @NonNull SizeTextView16 averageValue,
      @NonNull SizeTextView16 monthValue, @NonNull AppCompatTextView labelText,
      @NonNull SizeTextView24 headerValue, @NonNull SizeTextView16 pulseValue,
      @NonNull SizeTextView16 rangeDiastolic, @NonNull SizeTextView16 systolicDiastolic,
      @NonNull SizeTextView16 weekValue, @NonNull SizeTextView16 summaryValue,
      @NonNull SizeTextView14Run noteHint, @NonNull SizeTextView16 dateValue,
      @NonNull SizeTextView24 resultValue, @NonNull SizeTextView16Run noteText,
      @NonNull ConstraintLayout cslGroupDetail, @NonNull SizeTextView16 tvTapToSee,
      @NonNull SizeTextView16 minValue, @NonNull SizeTextView16 maxValue,
      @NonNull SizeTextView16 diastolicValue, @NonNull SizeTextView16 systolicValue) {
    // Stores each argument as given. There is no runtime null check behind the @NonNull marks.
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.pieChart = pieChart;
    this.rangeSystolicDiastolic = rangeSystolicDiastolic;
    this.statsContainer = statsContainer;
    this.iconImage = iconImage;
    this.topLineChartContainer = topLineChartContainer;
    this.topPieChartContainer = topPieChartContainer;
    this.bottomChartContainer = bottomChartContainer;
    this.cardView = cardView;
    this.noteScrollView = noteScrollView;
    this.averageValue = averageValue;
    this.monthValue = monthValue;
    this.labelText = labelText;
    this.headerValue = headerValue;
    this.pulseValue = pulseValue;
    this.rangeDiastolic = rangeDiastolic;
    this.systolicDiastolic = systolicDiastolic;
    this.weekValue = weekValue;
    this.summaryValue = summaryValue;
    this.noteHint = noteHint;
    this.dateValue = dateValue;
    this.resultValue = resultValue;
    this.noteText = noteText;
    this.cslGroupDetail = cslGroupDetail;
    this.tvTapToSee = tvTapToSee;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.diastolicValue = diastolicValue;
    this.systolicValue = systolicValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the ConstraintLayout root passed to the constructor.
    return rootView;
  }
  @NonNull
  public static StatsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs.
    // parent, if given, only supplies LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_blood_chart, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static StatsDashboardBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.firstFrame;
      // The generic result is cast to FrameLayout on assignment. A view of another class under
      // this id throws a ClassCastException, which the missing-id message does not cover.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      // Example: firstFrame is found and secondFrame is absent. id stays R.id.secondFrame, the
      // message ends in id/secondFrame, and the 29 lookups after it never run.
      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.thirdFrame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // Only the chart view is found here. No data, axis or style is applied during binding.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rangeSystolicDiastolic;
      RangeBarChart rangeSystolicDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (rangeSystolicDiastolic == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.topLineChartContainer;
      // Typed as plain View because it only serves as the root handed to AdBannerBinding.bind.
      View topLineChartContainerView = ViewBindings.findChildViewById(rootView, id);
      // Checked before the nested bind, so an absent view is reported with
      // id/topLineChartContainer by this method.
      if (topLineChartContainerView == null) {
        break missingId;
      }
      // The nested bind runs at once. If it throws, the lookups from topPieChartContainer onward
      // are skipped.
      AdBannerBinding topLineChartContainer = AdBannerBinding.bind(topLineChartContainerView);

      id = R.id.topPieChartContainer;
      View topPieChartContainerView = ViewBindings.findChildViewById(rootView, id);
      if (topPieChartContainerView == null) {
        break missingId;
      }
      // Same find, check and wrap steps as above, here producing a LineChartContainerBinding.
      LineChartContainerBinding topPieChartContainer = LineChartContainerBinding.bind(topPieChartContainerView);

      id = R.id.bottomChartContainer;
      View bottomChartContainerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChartContainerView == null) {
        break missingId;
      }
      // A second, separate LineChartContainerBinding, built from the view under a different id
      // than topPieChartContainer.
      LineChartContainerBinding bottomChartContainer = LineChartContainerBinding.bind(bottomChartContainerView);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.noteScrollView;
      // Requires a ScrollView or a subclass of it under this id.
      ScrollView noteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noteScrollView == null) {
        break missingId;
      }

      id = R.id.averageValue;
      SizeTextView16 averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.monthValue;
      SizeTextView16 monthValue = ViewBindings.findChildViewById(rootView, id);
      if (monthValue == null) {
        break missingId;
      }

      id = R.id.labelText;
      // labelText is the only AppCompatTextView. The other text fields use the sized text view
      // classes.
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.headerValue;
      SizeTextView24 headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      id = R.id.pulseValue;
      SizeTextView16 pulseValue = ViewBindings.findChildViewById(rootView, id);
      if (pulseValue == null) {
        break missingId;
      }

      id = R.id.rangeDiastolic;
      SizeTextView16 rangeDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (rangeDiastolic == null) {
        break missingId;
      }

      id = R.id.systolicDiastolic;
      SizeTextView16 systolicDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (systolicDiastolic == null) {
        break missingId;
      }

      id = R.id.weekValue;
      SizeTextView16 weekValue = ViewBindings.findChildViewById(rootView, id);
      if (weekValue == null) {
        break missingId;
      }

      id = R.id.summaryValue;
      SizeTextView16 summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.noteHint;
      SizeTextView14Run noteHint = ViewBindings.findChildViewById(rootView, id);
      if (noteHint == null) {
        break missingId;
      }

      id = R.id.dateValue;
      SizeTextView16 dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.resultValue;
      // Same SizeTextView24 type as headerValue, found earlier in the sequence. The type check
      // alone cannot tell the two apart; only their ids can.
      SizeTextView24 resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.noteText;
      SizeTextView16Run noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.cslGroupDetail;
      ConstraintLayout cslGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvTapToSee;
      SizeTextView16 tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = R.id.minValue;
      // minValue, maxValue, diastolicValue and systolicValue end the sequence. A layout missing
      // only one of these passes every earlier check before failing.
      SizeTextView16 minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.maxValue;
      SizeTextView16 maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.diastolicValue;
      SizeTextView16 diastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (diastolicValue == null) {
        break missingId;
      }

      id = R.id.systolicValue;
      SizeTextView16 systolicValue = ViewBindings.findChildViewById(rootView, id);
      if (systolicValue == null) {
        break missingId;
      }

      // Reached only after all 31 lookups and all three nested binds succeed. The root must then
      // pass the ConstraintLayout cast.
      return new StatsDashboardBinding((ConstraintLayout) rootView, firstFrame, secondFrame, thirdFrame, pieChart, rangeSystolicDiastolic, statsContainer, iconImage, topLineChartContainer, topPieChartContainer, bottomChartContainer, cardView, noteScrollView, averageValue, monthValue, labelText, headerValue, pulseValue, rangeDiastolic, systolicDiastolic, weekValue, summaryValue, noteHint, dateValue, resultValue, noteText, cslGroupDetail, tvTapToSee, minValue, maxValue, diastolicValue, systolicValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's full resource name is appended to the fixed prefix to form the text of the thrown
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
