package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarel.PageIndicatorView;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeWalkthroughTemplate;
import com.torvozo.bloodpressurepro.ui.custom.TextViewRun;

/**
 * Holds the walkthrough screen under one FrameLayout root: a ViewPager2 with a page indicator,
 * skip and next controls, title texts and an ad template.
 */
public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BigNativeWalkthroughTemplate adTemplate;

  @NonNull
  public final TextViewRun tvTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextViewRun tvSubtitle;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager2 pager;

  /**
   * tvTitle and tvSubtitle are both TextViewRun, and tvSkip and tvNext are both AppCompatTextView.
   * Swapping either pair compiles and sends text or clicks to the wrong view.
   */
  public WalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull BigNativeWalkthroughTemplate adTemplate, @NonNull TextViewRun tvTitle,
      @NonNull AppCompatImageView ivArrow, @NonNull TextViewRun tvSubtitle,
      @NonNull PageIndicatorView indicator, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvNext, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
    this.tvSubtitle = tvSubtitle;
    this.indicator = indicator;
    this.tvSkip = tvSkip;
    this.tvNext = tvNext;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
