package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout whose views the including screens reach only through its root.
 */
public final class LineChartContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LineChartContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineChartContainerBinding bind(@NonNull View rootView) {
        return new LineChartContainerBinding((FrameLayout) rootView);
    }
}
