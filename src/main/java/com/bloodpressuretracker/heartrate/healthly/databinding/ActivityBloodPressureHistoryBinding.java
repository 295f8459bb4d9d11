/*
 * Binds the blood-pressure history layout. inflate builds R.layout.activity_blood_pressure_history
 * detached, adds it to parent only when asked, and passes the root to bind. bind finds the
 * fragment container and the ad view by id, and wraps the ad view in its own ShimmerLayoutBinding.
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * is non-null.
 */
package com.bloodpressuretracker.heartrate.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ShimmerLayoutBinding;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the blood-pressure history host: the fragment container and the banner.
 */
public final class ActivityBloodPressureHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainerHis;

  @NonNull
  public final ShimmerLayoutBinding layoutAd;

  private ActivityBloodPressureHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainerHis, @NonNull ShimmerLayoutBinding layoutAd) {
    this.rootView = rootView;
    this.frameContainerHis = frameContainerHis;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards means bind receives the layout's own root;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_blood_pressure_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityBloodPressureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls to the exception, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.frameContainerHis;
      FrameLayout frameContainerHis = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerHis == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      // layoutAd is an included layout, so its own binding resolves its children from the view
      // found here.
      ShimmerLayoutBinding layoutAd = ShimmerLayoutBinding.bind(layoutAdView);

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityBloodPressureHistoryBinding((ConstraintLayout) rootView, frameContainerHis, layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here, carrying the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
