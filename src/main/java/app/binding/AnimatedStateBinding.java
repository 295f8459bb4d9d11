package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

/**
 * Holds a FrameLayout root, two texts of the same type and a Lottie view. Title and subtitle are
 * told apart only by constructor position.
 */
public final class AnimatedStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView18 titleText;

  @NonNull
  public final SizeTextView18 subtitleText;

  @NonNull
  public final LottieAnimationView animationView;

  public AnimatedStateBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView18 titleText,
      @NonNull SizeTextView18 subtitleText, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
