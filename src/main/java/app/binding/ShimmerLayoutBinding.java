/*
 * Wraps a LinearLayout root around one ShimmerFrameLayout found under the id shimmer_frame_layout.
 * Other bindings here call bind to turn their ad slot view into this nested binding. bind throws a
 * NullPointerException naming the id if the child is absent, and a ClassCastException if the view
 * passed in is not a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_frame_layout;
      // findChildViewById searches only the descendants of rootView, not rootView itself. If the
      // root view carried this id, the lookup would still fail.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ShimmerLayoutBinding((LinearLayout) rootView, shimmerLayout);
    }
    // The resource name reported here is the nested id, shimmer_frame_layout. The outer binding
    // that called bind does not report its own slot id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
