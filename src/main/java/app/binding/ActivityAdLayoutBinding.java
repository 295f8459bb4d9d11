package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a screen root with a content frame and the nested ad placeholder.
 */
public final class ActivityAdLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frgContainer;

    @NonNull
    public final ShimmerLayoutBinding layoutAd;

    /**
     * layoutAd is the nested shimmer binding, not a raw view, so its inner views are reached
     * through it.
     */
    public ActivityAdLayoutBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frgContainer, @NonNull ShimmerLayoutBinding layoutAd) {
        this.root = root;
        this.frgContainer = frgContainer;
        this.layoutAd = layoutAd;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
