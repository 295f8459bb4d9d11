package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Holds a legend row's root and its single value text. Both are set once and never null.
 */
public final class ItemLegendBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SizeTextView16 valueText;

    public ItemLegendBinding(@NonNull LinearLayout root, @NonNull SizeTextView16 valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
