/*
 * Holds references for a native ad layout whose root is a NativeAdView. The other members are
 * headline, body, call-to-action and price text views, an icon, a content ConstraintLayout, a
 * second NativeAdView and a ShimmerFrameLayout. There is no inflate or bind here: the constructor
 * stores what it is given, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding3 implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCallToAction;

  @NonNull
  public final CardView cardAd;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * adViewAlt is a separate field from rootView even though both are NativeAdView. Nothing in this
   * class checks whether they refer to the same object.
   */
  @NonNull
  public final NativeAdView adViewAlt;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvPrice;

  /**
   * The four TextView parameters share one type. Argument order alone decides which view becomes
   * the headline, body, call to action or price.
   */
  public NativeAdBinding3(@NonNull NativeAdView rootView,
      @NonNull TextView tvHeadline, @NonNull TextView tvBody,
      @NonNull TextView tvCallToAction, @NonNull CardView cardAd, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout clContent, @NonNull NativeAdView adViewAlt,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvHeadline = tvHeadline;
    this.tvBody = tvBody;
    this.tvCallToAction = tvCallToAction;
    this.cardAd = cardAd;
    this.ivIcon = ivIcon;
    this.clContent = clContent;
    this.adViewAlt = adViewAlt;
    this.shimmerLayout = shimmerLayout;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
