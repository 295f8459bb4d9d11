package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the parts of a native ad layout. rootView and adUnifiedView are both
 * NativeAdView, and the constructor does not require them to be different objects, so code should
 * not assume two separate ad views.
 */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
