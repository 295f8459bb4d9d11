package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Two columns under a FrameLayout root that getRoot returns.
 */
public final class TwoColumnBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout rightColumn;

    /**
     * Left and right columns share a type, so swapping the arguments compiles but mirrors the
     * layout.
     */
    public TwoColumnBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn) {
        this.rootLayout = rootLayout;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
