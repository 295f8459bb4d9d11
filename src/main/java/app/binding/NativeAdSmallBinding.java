/*
 * Binds an already inflated native ad layout, rooted at a NativeAdView, to eleven final fields.
 * bind looks up nine required descendants by id and fails with a NullPointerException naming the
 * first absent one. The adContainer field is taken from the root itself rather than looked up.
 * bind takes a root the caller has already inflated.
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

public final class NativeAdSmallBinding implements ViewBinding {
  /**
   * Holds the same object as adContainer whenever the binding comes from bind.
   */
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

  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView headlineView;

  /**
   * Eleven positional arguments, four of them TextView and two NativeAdView. A swap of
   * headlineView and bodyView, or of rootView and adContainer, compiles unnoticed.
   */
  public NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView advertiserView,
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

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.advertiserView;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }
      // Example: advertiserView is present but bodyView is absent. The break leaves id at
      // R.id.bodyView, and the message ends in id/bodyView.
      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }
      id = R.id.callToActionView;
      TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.mediaView;
      // mediaView is required too, so a layout without it cannot be bound.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      // The layout root carries this id itself, so it is the root view.
      NativeAdView adContainer = (NativeAdView) rootView;
      // The adContainer cast runs before this lookup. A root that is not a NativeAdView throws a
      // ClassCastException there, and shimmerLayout and headlineView are never checked.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      id = R.id.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }
      // rootView is cast once for the rootView argument and once earlier as adContainer, so the
      // two fields refer to the same view.
      return new NativeAdSmallBinding((NativeAdView) rootView, advertiserView, bodyView, callToActionView, cardView, iconView, contentLayout, mediaView, adContainer, shimmerLayout, headlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the root's resources, ending in id/ and the
    // entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NativeAdView root, the same object as adContainer for instances built by bind.
    return rootView;
  }
}
