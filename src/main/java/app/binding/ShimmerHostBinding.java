package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShimmerHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding; its ShimmerFrameLayout is reached as shimmerContainer.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerContainer;

  public ShimmerHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ShimmerLayoutBinding shimmerContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
