/*
 * Holds a ConstraintLayout root with four LinearLayoutCompat panels and one icon image, each final
 * and set once in the constructor. No lookup by id is defined here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PressureSummaryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayoutCompat bottomPanel;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat leftPanel;
    @NonNull
    public final LinearLayoutCompat middlePanel;
    @NonNull
    public final LinearLayoutCompat rightPanel;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Four parameters share the LinearLayoutCompat type, so misordering leftPanel, middlePanel,
     * rightPanel or bottomPanel compiles silently but binds the wrong panel.
     */
    public PressureSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat leftPanel, @NonNull AppCompatImageView iconImage, @NonNull LinearLayoutCompat middlePanel, @NonNull LinearLayoutCompat rightPanel, @NonNull LinearLayoutCompat bottomPanel) {
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.iconImage = iconImage;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
