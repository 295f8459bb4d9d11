/*
 * Inflates the activity_stress layout with no parent and binds its frgContainer frame and its
 * layoutAd view. The layoutAd view is wrapped in a ShimmerLayoutBinding. Here the lookups happen
 * inline in inflate, using nested checks instead of a labeled block, and no overload accepts a
 * parent. The first missing id is named in the NullPointerException. A root that is not a
 * ConstraintLayout throws a ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class ShimmerHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frgContainer;

  /**
   * Nested binding; its ShimmerFrameLayout is reached as layoutAd.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding layoutAd;

  public ShimmerHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frgContainer, @NonNull ShimmerLayoutBinding layoutAd) {
    this.rootView = rootView;
    this.frgContainer = frgContainer;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the stress screen with no parent; throws NullPointerException naming the first
   * required view that is missing.
   */
  @NonNull
  public static ShimmerHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout_ attributes stay unapplied until a caller adds
    // the view to a container.
    View rootView = inflater.inflate(R.layout.activity_stress, null, false);
    // id starts at frgContainer and changes only after that view is found. So when execution falls
    // through to the throw, id names whichever of the two lookups failed.
    int id = R.id.frgContainer;
    FrameLayout frgContainer = ViewBindings.findChildViewById(rootView, id);
    if (frgContainer != null) {
      id = R.id.layoutAd;
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd != null) {
        // ShimmerLayoutBinding.bind can throw its own NullPointerException, naming
        // shimmer_frame_layout, if that view is missing inside layoutAd.
        return new ShimmerHostBinding((ConstraintLayout) rootView, frgContainer,
            ShimmerLayoutBinding.bind(layoutAd));
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
