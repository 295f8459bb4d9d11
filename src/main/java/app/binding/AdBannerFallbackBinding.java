package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as AdPlaceholderBinding, but the two are unrelated types, so one cannot stand in for
 * the other.
 */
public final class AdBannerFallbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final IncludeAdBinding adBanner;

  public AdBannerFallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull IncludeAdBinding adBanner) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
