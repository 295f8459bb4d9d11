/*
 * Inflates empty_layout and wraps its root, which must be a ConstraintLayout; no child views are
 * looked up, so inflating can fail only in the inflation itself or the root cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  /**
   * Inflated against parent for its layout params, but not attached to it.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return new EmptyLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.empty_layout, parent, false));
  }
}
