package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * View references for one item layout, each set once in the constructor. The root is the
 * LinearLayout rootView, and it is what getRoot returns.
 */
public final class BigNativeAdItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BigNativeNoMediaTemplate bigNativeTemplate;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SizeTextView20 tvTitle;

  @NonNull
  public final SizeTextView36 tvValue;

  @NonNull
  public final SizeTextView14Run tvSubtitle;

  @NonNull
  public final View divider;

  /**
   * Only stores the references; nothing is looked up or checked. Callers must pass views taken
   * from one inflated item, with rootView as its top-level LinearLayout.
   */
  public BigNativeAdItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout adContainer,
      @NonNull BigNativeNoMediaTemplate bigNativeTemplate,
      @NonNull ConstraintLayout layoutContent, @NonNull SizeTextView20 tvTitle,
      @NonNull SizeTextView36 tvValue, @NonNull SizeTextView14Run tvSubtitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.icon = icon;
    this.adContainer = adContainer;
    this.bigNativeTemplate = bigNativeTemplate;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
  }

  /**
   * Returns the same rootView instance every time.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
