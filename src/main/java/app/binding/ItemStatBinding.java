/*
 * Holds a constraint root with one text view and one icon, stores the three views as given, and
 * returns the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

public final class ItemStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SizeTextView16 valueText;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * No checks run here, so the caller must pass views already found in the same tree.
     */
    public ItemStatBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView16 valueText,
            @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
