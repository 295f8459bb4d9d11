package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Pairs a Lottie animation with a text view under one FrameLayout root; no field changes after
 * construction.
 */
public final class LottieTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SizeTextView16 tvText;

  public LottieTextBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull SizeTextView16 tvText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvText = tvText;
  }

  /**
   * Returns the same root instance passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
