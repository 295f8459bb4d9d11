/*
 * Holds a FrameLayout root with two value text views and an icon; the views come in through the
 * constructor already found, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class ItemStatsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SizeTextView16 leftValue;

    @NonNull
    public final SizeTextView16 rightValue;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Parameter order is root, left value, right value, icon; the two text views share a type, so
     * swapping them would still compile.
     */
    public ItemStatsBinding(@NonNull FrameLayout root, @NonNull SizeTextView16 leftValue, @NonNull SizeTextView16 rightValue, @NonNull AppCompatImageView iconView) {
        this.root = root;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
