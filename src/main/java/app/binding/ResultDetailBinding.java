/*
 * Gives callers typed references to the 31 views of the fragment_home layout, whose root is a
 * LinearLayout. inflate builds the layout detached, adds it to a parent if asked, and calls bind.
 * bind looks the views up in a fixed order, storing each id in a shared local before the lookup.
 * On the first miss it leaves the labeled block and throws a NullPointerException naming that id.
 * Only when all 31 are found does it cast the root and call the constructor, so a partly filled
 * binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.base.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

public final class ResultDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * clSection1 to clSection4 are bound to btn_blood, btn_heart_rate, btn_stress and btn_sugar, in
   * that order. clSection5 to clSection8 are bound to csl_last_blood, csl_last_hr, csl_last_stress
   * and csl_last_sugar.
   */
  @NonNull
  public final ConstraintLayout clSection1;

  @NonNull
  public final ConstraintLayout clSection2;

  @NonNull
  public final ConstraintLayout clSection3;

  @NonNull
  public final ConstraintLayout clSection4;

  @NonNull
  public final ConstraintLayout clSection5;

  @NonNull
  public final ConstraintLayout clSection6;

  @NonNull
  public final ConstraintLayout clSection7;

  @NonNull
  public final ConstraintLayout clSection8;

  /**
   * ivIcon1 to ivIcon4 come from img_blood, img_heart_rate, img_stress and img_sugar, and ivIcon5
   * comes from iv_drop.
   */
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  /**
   * This field comes from ll_type_last_record. Because it is typed only as View, any view carrying
   * that id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * rlAd comes from rl_ad, and adTemplate below comes from native_view. Both are separate lookups,
   * so neither depends on the other being nested inside it.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final HomeNativeTemplate adTemplate;

  /**
   * tvLabel1 to tvLabel4 come from tv_date_blood, tv_date_hr, tv_date_stress and tv_date_sugar, in
   * that order.
   */
  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  /**
   * tvBig1 comes from tv_dis_detail and tvBig2 comes from tv_sys_detail.
   */
  @NonNull
  public final SizeTextView24 tvBig1;

  /**
   * tvHuge1 comes from tv_hr_chart_detail, tvHuge2 from tv_stress_chart_detail and tvHuge3 from
   * tv_value_sugar.
   */
  @NonNull
  public final SizeTextView36 tvHuge1;

  /**
   * tvRun comes from tv_no_record and tvRun14 comes from tv_pick.
   */
  @NonNull
  public final SizeTextView16Run tvRun;

  @NonNull
  public final SizeTextView14Run tvRun14;

  /**
   * tvValue1 to tvValue4 come from tv_state_blood, tv_state_hr, tv_state_stress and
   * tv_state_sugar.
   */
  @NonNull
  public final SizeTextView16 tvValue1;

  @NonNull
  public final SizeTextView16 tvValue2;

  @NonNull
  public final SizeTextView16 tvValue3;

  @NonNull
  public final SizeTextView16 tvValue4;

  @NonNull
  public final SizeTextView36 tvHuge2;

  @NonNull
  public final SizeTextView24 tvBig2;

  @NonNull
  public final SizeTextView36 tvHuge3;

  /**
   * The constructor has eight ConstraintLayout parameters, five image views, four labels and four
   * value views that share types. Only argument order keeps each field bound to the right id. bind
   * passes them in declaration order, and the constructor stores them without checks.
   */
  public ResultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSection1, @NonNull ConstraintLayout clSection2,
      @NonNull ConstraintLayout clSection3, @NonNull ConstraintLayout clSection4,
      @NonNull ConstraintLayout clSection5, @NonNull ConstraintLayout clSection6,
      @NonNull ConstraintLayout clSection7, @NonNull ConstraintLayout clSection8,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull AppCompatImageView ivIcon4,
      @NonNull AppCompatImageView ivIcon5, @NonNull View divider,
      @NonNull RelativeLayout rlAd, @NonNull HomeNativeTemplate adTemplate,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4,
      @NonNull SizeTextView24 tvBig1, @NonNull SizeTextView36 tvHuge1,
      @NonNull SizeTextView16Run tvRun, @NonNull SizeTextView14Run tvRun14,
      @NonNull SizeTextView16 tvValue1, @NonNull SizeTextView16 tvValue2,
      @NonNull SizeTextView16 tvValue3, @NonNull SizeTextView16 tvValue4,
      @NonNull SizeTextView36 tvHuge2, @NonNull SizeTextView24 tvBig2,
      @NonNull SizeTextView36 tvHuge3) {
    this.rootView = rootView;
    this.clSection1 = clSection1;
    this.clSection2 = clSection2;
    this.clSection3 = clSection3;
    this.clSection4 = clSection4;
    this.clSection5 = clSection5;
    this.clSection6 = clSection6;
    this.clSection7 = clSection7;
    this.clSection8 = clSection8;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.divider = divider;
    this.rlAd = rlAd;
    this.adTemplate = adTemplate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvBig1 = tvBig1;
    this.tvHuge1 = tvHuge1;
    this.tvRun = tvRun;
    this.tvRun14 = tvRun14;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvHuge2 = tvHuge2;
    this.tvBig2 = tvBig2;
    this.tvHuge3 = tvHuge3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the tracker tab's last-record screen without a parent.
   */
  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated view as the returned root.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id. Throws NullPointerException naming the first missing id.
   */
  @NonNull
  public static ResultDetailBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup, so at a break it names the view that failed. For
    // example, if tv_state_hr is absent, the 25 earlier lookups have succeeded, id equals
    // R.id.tv_state_hr, and the exception reports that name.
    int id;
    missingId: {      id = R.id.btn_blood;
      ConstraintLayout clSection1 = ViewBindings.findChildViewById(rootView, id);
      if (clSection1 == null) {
        break missingId;
      }
      id = R.id.btn_heart_rate;
      ConstraintLayout clSection2 = ViewBindings.findChildViewById(rootView, id);
      if (clSection2 == null) {
        break missingId;
      }
      id = R.id.btn_stress;
      ConstraintLayout clSection3 = ViewBindings.findChildViewById(rootView, id);
      if (clSection3 == null) {
        break missingId;
      }
      id = R.id.btn_sugar;
      ConstraintLayout clSection4 = ViewBindings.findChildViewById(rootView, id);
      if (clSection4 == null) {
        break missingId;
      }
      id = R.id.csl_last_blood;
      ConstraintLayout clSection5 = ViewBindings.findChildViewById(rootView, id);
      if (clSection5 == null) {
        break missingId;
      }
      id = R.id.csl_last_hr;
      ConstraintLayout clSection6 = ViewBindings.findChildViewById(rootView, id);
      if (clSection6 == null) {
        break missingId;
      }
      id = R.id.csl_last_stress;
      ConstraintLayout clSection7 = ViewBindings.findChildViewById(rootView, id);
      if (clSection7 == null) {
        break missingId;
      }
      id = R.id.csl_last_sugar;
      ConstraintLayout clSection8 = ViewBindings.findChildViewById(rootView, id);
      if (clSection8 == null) {
        break missingId;
      }
      id = R.id.img_blood;
      // findChildViewById returns its result through a generic type, so the cast happens at this
      // assignment. A view of the wrong class with this id throws a ClassCastException here, not
      // the NullPointerException below.
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }
      id = R.id.img_heart_rate;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }
      id = R.id.img_stress;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }
      id = R.id.img_sugar;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }
      id = R.id.iv_drop;
      AppCompatImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }
      id = R.id.ll_type_last_record;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }
      id = R.id.native_view;
      // If the native_view element is not a HomeNativeTemplate, the assignment throws a
      // ClassCastException, and no later lookups run.
      HomeNativeTemplate adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }
      id = R.id.tv_date_blood;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }
      id = R.id.tv_date_hr;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }
      id = R.id.tv_date_stress;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }
      id = R.id.tv_date_sugar;
      AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }
      id = R.id.tv_dis_detail;
      SizeTextView24 tvBig1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBig1 == null) {
        break missingId;
      }
      id = R.id.tv_hr_chart_detail;
      SizeTextView36 tvHuge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHuge1 == null) {
        break missingId;
      }
      id = R.id.tv_no_record;
      SizeTextView16Run tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }
      id = R.id.tv_pick;
      SizeTextView14Run tvRun14 = ViewBindings.findChildViewById(rootView, id);
      if (tvRun14 == null) {
        break missingId;
      }
      id = R.id.tv_state_blood;
      SizeTextView16 tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }
      id = R.id.tv_state_hr;
      SizeTextView16 tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }
      id = R.id.tv_state_stress;
      SizeTextView16 tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }
      id = R.id.tv_state_sugar;
      SizeTextView16 tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }
      id = R.id.tv_stress_chart_detail;
      SizeTextView36 tvHuge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHuge2 == null) {
        break missingId;
      }
      id = R.id.tv_sys_detail;
      SizeTextView24 tvBig2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBig2 == null) {
        break missingId;
      }
      id = R.id.tv_value_sugar;
      SizeTextView36 tvHuge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHuge3 == null) {
        break missingId;
      }
      // Every one of the 31 lookups has passed by this point. The cast throws a ClassCastException
      // if the supplied root is not a LinearLayout.
      return new ResultDetailBinding((LinearLayout) rootView, clSection1, clSection2, clSection3, clSection4, clSection5, clSection6, clSection7, clSection8, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, divider, rlAd, adTemplate, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvBig1, tvHuge1, tvRun, tvRun14, tvValue1, tvValue2, tvValue3, tvValue4, tvHuge2, tvBig2, tvHuge3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
