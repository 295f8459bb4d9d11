/*
 * Groups three views that are already built into one ViewBinding: a ConstraintLayout root, a
 * FrameLayout and a nested ShimmerLayoutBinding. getRoot returns the ConstraintLayout, and the
 * constructor is the only way to fill the fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AdBannerFallbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final ShimmerLayoutBinding layoutAd;

  /**
   * Callers must pass views from one hierarchy. The constructor stores each reference as given and
   * checks none of them.
   */
  public AdBannerFallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFullScreen, @NonNull ShimmerLayoutBinding layoutAd) {
    this.rootView = rootView;
    this.frameFullScreen = frameFullScreen;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
