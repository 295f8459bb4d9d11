/*
 * Holds the parts of a Google Mobile Ads native ad layout as one ViewBinding: a NativeAdView root,
 * text fields, an icon, containers, a second NativeAdView and a ShimmerFrameLayout. It is filled
 * only through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding2 implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A separate field from rootView. Whether it refers to the same NativeAdView depends only on
   * what the caller passes.
   */
  @NonNull
  public final NativeAdView secondaryAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView headline;

  /**
   * Stores references only; no child of rootView is looked up or verified here.
   */
  public NativeAdBinding2(@NonNull NativeAdView rootView,
      @NonNull TextView advertiser, @NonNull TextView body, @NonNull TextView callToAction,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout content, @NonNull NativeAdView secondaryAdView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView headline) {
    this.rootView = rootView;
    this.advertiser = advertiser;
    this.body = body;
    this.callToAction = callToAction;
    this.cardContainer = cardContainer;
    this.icon = icon;
    this.content = content;
    this.secondaryAdView = secondaryAdView;
    this.shimmerLayout = shimmerLayout;
    this.headline = headline;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
