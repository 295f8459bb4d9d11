package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Holds a pair item's root and its left and right texts.
 */
public final class ItemPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SizeTextView16 leftText;

    @NonNull
    public final SizeTextView16 rightText;

    /**
     * Both texts share a type, so only the argument order tells them apart.
     */
    public ItemPairBinding(@NonNull FrameLayout root, @NonNull SizeTextView16 leftText, @NonNull SizeTextView16 rightText) {
        this.root = root;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
