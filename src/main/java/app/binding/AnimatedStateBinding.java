/*
 * Binds a layout holding two text views and a Lottie animation view to named fields. inflate reads
 * the layout with no parent and passes its root to bind. bind finds the three children by id and
 * constructs the holder. An already-inflated root can go straight to bind, and getRoot returns the
 * FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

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

  @NonNull
  public static AnimatedStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // whoever attaches the root supplies them.
    View root = inflater.inflate(R.layout.dialog_notification_choice_new, null, false);
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static AnimatedStateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the exception after the block names the view that
    // failed. For example, it reports tv_allow when tv_not_now exists but tv_allow does not.
    int id;
    missingId: {
      id = R.id.tv_not_now;
      SizeTextView18 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      SizeTextView18 subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new AnimatedStateBinding((FrameLayout) rootView, titleText, subtitleText, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
