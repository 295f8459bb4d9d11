/*
 * Holds a ConstraintLayout root with a left and a right value view of type SizeTextView20Run,
 * stored from the constructor and exposed as final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class ItemSummaryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SizeTextView20Run leftValue;

    @NonNull
    public final SizeTextView20Run rightValue;

    /**
     * No lookup is done here; the caller passes views it has already found.
     */
    public ItemSummaryBinding(@NonNull ConstraintLayout root, @NonNull SizeTextView20Run leftValue, @NonNull SizeTextView20Run rightValue) {
        this.root = root;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
