/*
 * Wraps the root of an ad-slot layout and the shimmer layout inside it, which bind finds by id
 * under the given root. Instances can only be made through bind, so every instance holds both
 * views, and getRoot returns the frame layout the caller passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of the include_ad layout: the banner container and the shimmer the banner is
 * added to while it loads.
 */
public final class IncludeAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private IncludeAdBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAdBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the failure path can name the missing view. When the lookup
        // returns null, the resource name of that id goes into the exception message.
        int id = R.id.shimmerLayout;
        ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLayout != null) {
            return new IncludeAdBinding((FrameLayout) rootView, shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
