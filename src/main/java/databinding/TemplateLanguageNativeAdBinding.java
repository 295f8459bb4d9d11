/*
 * Holds typed references to the views of template_language_native_ad, a native ad card rooted at a
 * NativeAdView that, unlike the other native ad bindings here, includes a MediaView. The remaining
 * references are the headline, body, call-to-action and ad label texts, the icon, the CardView and
 * a loading layout with a shimmer. inflate funnels into bind, which checks ids in a fixed order
 * and throws naming the first one absent, so a built binding has every field non-null.
 * nativeAdView is taken from the root rather than looked up, so it and getRoot always refer to one
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for template_language_native_ad: the language screen's native ad card, with a media
 * view. The root NativeAdView carries the id nativeAdView, so rootView and nativeAdView are the
 * same view.
 */
public final class TemplateLanguageNativeAdBinding implements ViewBinding {
  /**
   * After bind runs, this is the same object as nativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * This field has no counterpart in the home and blood ad bindings, and a missing mediaView id
   * makes bind throw for this layout.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvAd;

  private TemplateLanguageNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody,
      @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline,
      @NonNull CardView cvAd,
      @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout loadingLayout,
      @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cvAd = cvAd;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLanguageNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLanguageNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only shapes the layout params. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.template_language_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLanguageNativeAdBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the exception names the first missing view.
    int id;
    // Lookups run in field order, and any null breaks to the throw so the constructor is never
    // reached with a missing view.
    missingId: {
      id = R.id.adBody;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adCallToAction;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.cvAd;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The loading layout is found before the media view, so if both are missing the message
      // names loadingLayout.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // This is the last lookup before the root cast, so id holds mediaView's id while the cast
      // runs.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The layout root carries this id itself, so it is the root view.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      // The root cast above cannot break out; a root that is not a NativeAdView throws
      // ClassCastException rather than the missing-view error.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and nativeAdView are the same
      // object, and mediaView takes its place before nativeAdView as in the constructor's
      // parameter order.
      return new TemplateLanguageNativeAdBinding((NativeAdView) rootView, adBody, adCallToAction, adHeadline, cvAd, iconView, loadingLayout, mediaView, nativeAdView, shimmerFrameLayout, tvAd);
    }
    // getResourceName turns the failed id into the package:id/name form, for example ending in
    // id/mediaView when the media view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
