package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.base.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Holds one screen's views under a LinearLayout root: eight sections, five icons, a divider, an ad
 * slot and fifteen text views. Every field is final and set only by the constructor.
 */
public final class ResultDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * There are five icons and eight sections; nothing in this class ties ivIconN to clSectionN.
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

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final HomeNativeTemplate adTemplate;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  /**
   * tvBig1 and tvBig2 share SizeTextView24, and tvHuge1 to tvHuge3 share SizeTextView36; they are
   * not grouped together in the constructor.
   */
  @NonNull
  public final SizeTextView24 tvBig1;

  @NonNull
  public final SizeTextView36 tvHuge1;

  @NonNull
  public final SizeTextView16Run tvRun;

  @NonNull
  public final SizeTextView14Run tvRun14;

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
   * With thirty-two parameters, a swap between same-typed arguments compiles silently. The
   * sections, icons, labels, tvValue1 to tvValue4 and the three tvHuge views are each
   * interchangeable to the compiler, and only cross-type mistakes fail to build. Keep the argument
   * order matching the field list.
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

  /**
   * Returns the LinearLayout passed as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
