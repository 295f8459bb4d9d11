package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose views the including screens reach only through its root.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private IncludedHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        return new IncludedHeaderBinding((ConstraintLayout) rootView);
    }
}
