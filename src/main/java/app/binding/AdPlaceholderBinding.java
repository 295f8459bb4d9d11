/*
 * Wraps a ConstraintLayout root, a FrameLayout and a nested IncludeAdBinding as one ViewBinding.
 * getRoot hands back the root, and the constructor is the only way to fill the fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AdPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final IncludeAdBinding adBanner;

  /**
   * Stores the given references as they are; nothing is looked up or inflated here.
   */
  public AdPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
