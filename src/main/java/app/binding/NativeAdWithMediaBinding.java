/*
 * Binds a native ad view tree that is already inflated, rooted at a NativeAdView, to typed fields
 * that include a MediaView for ad media. bind walks nine ids in order inside a labeled block and
 * stops at the first null, reporting its resource name in a NullPointerException. The
 * secondaryAdView field is not looked up; it is set to the root itself. getRoot returns that same
 * root.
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
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class NativeAdWithMediaBinding implements ViewBinding {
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
   * Bound from R.id.mediaView, the seventh lookup in bind.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * After bind, this field and rootView refer to the same object, so a change made through either
   * one reaches a single view.
   */
  @NonNull
  public final NativeAdView secondaryAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView headline;

  public NativeAdWithMediaBinding(@NonNull NativeAdView rootView,
      @NonNull TextView advertiser, @NonNull TextView body, @NonNull TextView callToAction,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout content, @NonNull MediaView mediaView,
      @NonNull NativeAdView secondaryAdView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView headline) {
    this.rootView = rootView;
    this.advertiser = advertiser;
    this.body = body;
    this.callToAction = callToAction;
    this.cardContainer = cardContainer;
    this.icon = icon;
    this.content = content;
    this.mediaView = mediaView;
    this.secondaryAdView = secondaryAdView;
    this.shimmerLayout = shimmerLayout;
    this.headline = headline;
  }

  /**
   * The rootView passed in must be a NativeAdView, because both the secondaryAdView assignment and
   * the constructor call cast it.
   */
  @NonNull
  public static NativeAdWithMediaBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the exception names the first missing view.
    int id;
    missingId: {
      // Example: if advertiser, body and callToAction exist but cardContainer does not, the block
      // exits with id equal to R.id.cardContainer, and the message names that id.
      id = R.id.advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      // The layout root carries this id itself, so it is the root view.
      NativeAdView secondaryAdView = (NativeAdView) rootView;
      // secondaryAdView needs no lookup, so a root of the wrong type fails at the cast above with
      // a ClassCastException, not through the missing-id message.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }
      // rootView reaches the constructor twice: once cast as the root and once as secondaryAdView.
      return new NativeAdWithMediaBinding((NativeAdView) rootView, advertiser, body, callToAction, cardContainer, icon, content, mediaView, secondaryAdView, shimmerLayout, headline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
