package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose views the including screens reach only through its root.
 */
public final class IncludedSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludedSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedSectionBinding bind(@NonNull View rootView) {
        return new IncludedSectionBinding((LinearLayout) rootView);
    }
}
