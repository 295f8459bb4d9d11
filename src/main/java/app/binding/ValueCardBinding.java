/*
 * Holds the icon, label and value views of one value card, stored as given to the constructor with
 * no id lookup. getRoot returns the constraint layout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView32;

public final class ValueCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SizeTextView16Run runLabel;

    @NonNull
    public final SizeTextView32 textValue;

    public ValueCardBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final ImageView iconImage, @NonNull final SizeTextView16Run runLabel,
            @NonNull final SizeTextView32 textValue) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.runLabel = runLabel;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
