/*
 * Holds the views of a large native ad layout: a NativeAdView root, the headline, body, advertiser
 * and call-to-action text views, an icon, a MediaView, a card, a content layout and a
 * ShimmerFrameLayout. Instances come only from the constructor, which stores its eleven arguments
 * as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class NativeAdLargeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MediaView mediaView;

  /**
   * A second NativeAdView field beside rootView. The constructor does not require the two to
   * differ, so both may refer to the same object.
   */
  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView headlineView;

  /**
   * advertiserView, bodyView, callToActionView and headlineView share the TextView type, so they
   * can be swapped at a call site without a compile error.
   */
  public NativeAdLargeBinding(@NonNull NativeAdView rootView, @NonNull TextView advertiserView,
      @NonNull TextView bodyView, @NonNull TextView callToActionView,
      @NonNull CardView cardView, @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout contentLayout, @NonNull MediaView mediaView,
      @NonNull NativeAdView adContainer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView headlineView) {
    this.rootView = rootView;
    this.advertiserView = advertiserView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.mediaView = mediaView;
    this.adContainer = adContainer;
    this.shimmerLayout = shimmerLayout;
    this.headlineView = headlineView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
