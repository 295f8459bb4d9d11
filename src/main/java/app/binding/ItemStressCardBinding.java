package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Holds a stress card: the icon in its frame, the title, and the value, unit, min and max texts.
 */
public final class ItemStressCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout frameIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SizeTextView14 valueText;

    @NonNull
    public final SizeTextView14 unitText;

    @NonNull
    public final SizeTextView20 titleText;

    @NonNull
    public final SizeTextView14 minText;

    @NonNull
    public final SizeTextView14 maxText;

    /**
     * Four parameters share SizeTextView14 and two share FrameLayout. A swapped pair still
     * compiles, so keep the order matching the fields.
     */
    public ItemStressCardBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView iconView, @NonNull FrameLayout frameIcon, @NonNull LinearLayout contentLayout, @NonNull SizeTextView14 valueText, @NonNull SizeTextView14 unitText, @NonNull SizeTextView20 titleText, @NonNull SizeTextView14 minText, @NonNull SizeTextView14 maxText) {
        this.root = root;
        this.iconView = iconView;
        this.frameIcon = frameIcon;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.unitText = unitText;
        this.titleText = titleText;
        this.minText = minText;
        this.maxText = maxText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
