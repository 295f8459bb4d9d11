package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a screen root with a content frame and the nested ad include.
 */
public final class ActivityAdLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final IncludeAdBinding adContainer;

    /**
     * adContainer is the include's binding, not a raw view, so its inner views are reached through
     * it.
     */
    public ActivityAdLayoutBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameContainer, @NonNull IncludeAdBinding adContainer) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.adContainer = adContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
