/*
 * Holds typed references to the five views of a header item: its ConstraintLayout root, a value
 * text, an icon, a label and a summary text. The constructor stores them without checks, and
 * getRoot hands back the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class ItemHeaderBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SizeTextView20Run valueText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final SizeTextView16 labelText;

    @NonNull
    public final SizeTextView20 summaryText;

    public ItemHeaderBinding2(
        @NonNull ConstraintLayout rootLayout,
        @NonNull SizeTextView20Run valueText,
        @NonNull AppCompatImageView iconImage,
        @NonNull SizeTextView16 labelText,
        @NonNull SizeTextView20 summaryText
    ) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout given first to the constructor, the top of the item's view
        // tree.
        return rootLayout;
    }
}
