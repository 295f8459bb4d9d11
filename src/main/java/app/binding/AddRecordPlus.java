/*
 * Wraps the add-record view tree in typed fields so callers avoid repeated findViewById calls.
 * Both inflate overloads build the tree from one layout and pass the root to bind. bind looks up
 * 23 required children in a fixed order, turning the toolbar and ad areas into nested bindings,
 * and returns a new instance only when all are present. Otherwise it throws for the first absent
 * id. The fields are final, and the root is reachable only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodpressurepro.ui.custom.CustomScrollView;

/**
 * Binding of the add-record screen: the three pickers, date and time, tag, arm and body position, the classification summary and the banner.
 */
public final class AddRecordPlus implements ViewBinding {
  /**
   * Private, unlike the view fields. Callers reach it through getRoot, which returns it typed as a
   * ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under tool_bar_view, not from a separate inflate.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A nested binding over the view found under layoutAd, built the same way as toolbar.
   */
  @NonNull
  public final ShimmerLayoutBinding layoutAd;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ConstraintLayout cslLayoutAddRecord;

  @NonNull
  public final LinearLayout vpPressureInput;

  @NonNull
  public final NumberPicker numberPickSystolic;

  @NonNull
  public final NumberPicker numberPickDiastolic;

  @NonNull
  public final NumberPicker numberPickPulse;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvCmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain TextView. bind assigns whatever view carries the spinnerTag id to this type,
   * so the layout must declare a TextView or a subclass there.
   */
  @NonNull
  public final TextView spinnerTag;

  @NonNull
  public final LinearLayout lnGroupAssure;

  @NonNull
  public final ImageView ivHandLeft;

  @NonNull
  public final ImageView ivHandRight;

  @NonNull
  public final TextView tvMeasuredOutput;

  @NonNull
  public final ImageView ivStand;

  @NonNull
  public final ImageView ivSit;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final TextView tvBodyPositionOutput;

  @NonNull
  public final TextView btnNext;

  /**
   * Private, so instances come only from bind, which passes only views it has found non-null.
   */
  private AddRecordPlus(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ShimmerLayoutBinding layoutAd, @NonNull CustomScrollView scrollView, @NonNull ConstraintLayout cslLayoutAddRecord, @NonNull LinearLayout vpPressureInput, @NonNull NumberPicker numberPickSystolic, @NonNull NumberPicker numberPickDiastolic, @NonNull NumberPicker numberPickPulse, @NonNull TextView tvQuestion, @NonNull TextView tvRule, @NonNull TextView tvCmt, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView spinnerTag, @NonNull LinearLayout lnGroupAssure, @NonNull ImageView ivHandLeft, @NonNull ImageView ivHandRight, @NonNull TextView tvMeasuredOutput, @NonNull ImageView ivStand, @NonNull ImageView ivSit, @NonNull ImageView ivBad, @NonNull TextView tvBodyPositionOutput, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutAd = layoutAd;
    this.scrollView = scrollView;
    this.cslLayoutAddRecord = cslLayoutAddRecord;
    this.vpPressureInput = vpPressureInput;
    this.numberPickSystolic = numberPickSystolic;
    this.numberPickDiastolic = numberPickDiastolic;
    this.numberPickPulse = numberPickPulse;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvCmt = tvCmt;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.spinnerTag = spinnerTag;
    this.lnGroupAssure = lnGroupAssure;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.tvMeasuredOutput = tvMeasuredOutput;
    this.ivStand = ivStand;
    this.ivSit = ivSit;
    this.ivBad = ivBad;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecordPlus inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecordPlus inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root.
    // attachToRoot is always false here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_record_plus, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent even if bind then throws. parent
      // must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static AddRecordPlus bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this labeled block on a
    // null result leaves id pointing at the absent view, which the code after the block turns into
    // the exception message.
    missingId: {
      id = R.id.tool_bar_view;
      // findChildViewById searches beneath rootView's children, so the root's own id is never
      // matched. Its generic result is cast to the declared type, so a view of another type under
      // this id throws ClassCastException instead of the missing-view exception.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the found view is handed on. Whatever ToolbarBinding.bind does with it runs before
      // any of the lookups below.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.layoutAd;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // Runs before the scrollView lookup, so any failure inside ShimmerLayoutBinding.bind
      // surfaces before later ids are checked.
      ShimmerLayoutBinding layoutAd = ShimmerLayoutBinding.bind(layoutAdView);

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cslLayoutAddRecord;
      ConstraintLayout cslLayoutAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (cslLayoutAddRecord == null) {
        break missingId;
      }

      id = R.id.vpPressureInput;
      LinearLayout vpPressureInput = ViewBindings.findChildViewById(rootView, id);
      if (vpPressureInput == null) {
        break missingId;
      }

      id = R.id.numberPickSystolic;
      NumberPicker numberPickSystolic = ViewBindings.findChildViewById(rootView, id);
      if (numberPickSystolic == null) {
        break missingId;
      }

      id = R.id.numberPickDiastolic;
      NumberPicker numberPickDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (numberPickDiastolic == null) {
        break missingId;
      }

      id = R.id.numberPickPulse;
      NumberPicker numberPickPulse = ViewBindings.findChildViewById(rootView, id);
      if (numberPickPulse == null) {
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

      id = R.id.tvCmt;
      TextView tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
        break missingId;
      }

      // The order of these checks decides which id gets reported when several are absent. With
      // both tvDate and btnNext missing, the message names tvDate, because its check comes first.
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

      id = R.id.spinnerTag;
      TextView spinnerTag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTag == null) {
        break missingId;
      }

      id = R.id.lnGroupAssure;
      LinearLayout lnGroupAssure = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupAssure == null) {
        break missingId;
      }

      id = R.id.ivHandLeft;
      ImageView ivHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHandLeft == null) {
        break missingId;
      }

      id = R.id.ivHandRight;
      ImageView ivHandRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHandRight == null) {
        break missingId;
      }

      id = R.id.tvMeasuredOutput;
      TextView tvMeasuredOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuredOutput == null) {
        break missingId;
      }

      id = R.id.ivStand;
      ImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.ivSit;
      ImageView ivSit = ViewBindings.findChildViewById(rootView, id);
      if (ivSit == null) {
        break missingId;
      }

      id = R.id.ivBad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.tvBodyPositionOutput;
      TextView tvBodyPositionOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPositionOutput == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AddRecordPlus((ConstraintLayout) rootView, toolbar, layoutAd, scrollView, cslLayoutAddRecord, vpPressureInput, numberPickSystolic, numberPickDiastolic, numberPickPulse, tvQuestion, tvRule, tvCmt, tvDate, tvTime, spinnerTag, lnGroupAssure, ivHandLeft, ivHandRight, tvMeasuredOutput, ivStand, ivSit, ivBad, tvBodyPositionOutput, btnNext);
    }
    // Reached only through a break. The name has package:id/entry form and ends, for example, in
    // id/btnNext when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
