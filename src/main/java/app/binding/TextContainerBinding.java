/*
 * Holds a ConstraintLayout root with a FrameLayout container and a text view. Each is passed to
 * the constructor and kept as given, and getRoot returns the root. This class performs no lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView tvText;

  public TextContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
