/*
 * Binds a native ad layout whose top view is a NativeAdView, resolving its text, icon and shimmer
 * placeholder views by id. bind checks each id in turn and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it returns a binding in which rootView
 * and adUnifiedView are both the given root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final NativeAdView adUnifiedView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtTitle;

  public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull ImageView adIcon,
      @NonNull NativeAdView adUnifiedView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
    this.adUnifiedView = adUnifiedView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtTitle = txtTitle;
  }

  /**
   * rootView must already be inflated from the ad layout. This method neither inflates nor
   * attaches anything.
   */
  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.adAdvertiser;
      // No cast is written because findChildViewById is generic: the result takes the variable's
      // type, and a view of another type throws ClassCastException on assignment.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }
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
      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }
      // The layout root carries this id itself, so it is the root view.
      NativeAdView adUnifiedView = (NativeAdView) rootView;
      // The root cast above runs before this lookup. A root that is not a NativeAdView therefore
      // fails with ClassCastException even when the shimmer or title view is absent.
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      // rootView and adUnifiedView end up pointing at the same view object, so a change made
      // through either field affects the one NativeAdView.
      return new NativeAdBinding((NativeAdView) rootView, adAdvertiser, adBody, adCallToAction, adIcon, adUnifiedView, shimmerViewContainer, txtTitle);
    }
    // Reached only through break. id then holds the first failing id, for example R.id.adBody if
    // the body view is absent, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
