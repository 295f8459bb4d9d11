/*
 * Inflates the activity_heart_rate_and_stress_detail layout and keeps its root, a content frame
 * and the included ad block, the last held as a nested IncludeAdBinding. The static inflate method
 * looks up each required child and builds the binding only when all of them are found; otherwise
 * it throws NullPointerException naming the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class ActivityHeartRateStressDetailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final IncludeAdBinding layoutAd;

    public ActivityHeartRateStressDetailBinding(@NonNull FrameLayout root,
                                                @NonNull FrameLayout frameContainer,
                                                @NonNull IncludeAdBinding layoutAd) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.layoutAd = layoutAd;
    }

    @NonNull
    public static ActivityHeartRateStressDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and no attach, so the returned view is the layout's own root,
        // which is later cast to FrameLayout.
        View view = layoutInflater.inflate(R.layout.activity_heart_rate_and_stress_detail, null, false);
        // id always holds the view being sought, so a failed lookup leaves it pointing at that
        // view; for example, a missing layoutAd leaves id at R.id.layoutAd and that name goes into
        // the message.
        int id = R.id.frameContainer;
        FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.frameContainer);
        if (frameContainer != null) {
            id = R.id.layoutAd;
            View layoutAd = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutAd);
            if (layoutAd != null) {
                IncludeAdBinding adBinding = IncludeAdBinding.bind(layoutAd);
                return new ActivityHeartRateStressDetailBinding((FrameLayout) view, frameContainer, adBinding);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
