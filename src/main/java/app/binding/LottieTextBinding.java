/*
 * Binds the page_hint_print layout, a FrameLayout root holding a Lottie animation view and a text
 * view. inflate builds the tree detached, adds it to a parent if asked, and passes the root to
 * bind. bind looks up animationView and then tvText by id. If either is absent, it throws a
 * NullPointerException naming the first one missing, so only a fully found pair reaches the
 * constructor.
 */
package app.binding;

import com.bloodpressuretracker.heartrate.healthly.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from. They take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieTextBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated view as the
    // returned root. attachToParent set to true with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_hint_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static LottieTextBinding bind(@NonNull View rootView) {
    // id always holds the id being checked when a break occurs. For example, if animationView is
    // found but tvText is not, id is R.id.tvText and the message names tvText.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvText;
      SizeTextView16 tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast still throws a ClassCastException if
      // the root is not a FrameLayout.
      return new LottieTextBinding((FrameLayout) rootView, animationView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
