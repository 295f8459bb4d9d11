/*
 * Holds the views of a row with an icon and a label under a ConstraintLayout root; the caller
 * builds it from views it has already found, and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemIconTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Stores the given references as they are, with no lookup or null check.
     */
    public ItemIconTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView labelText) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
