package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a title row: a single text view in a ConstraintLayout root. Both are fixed at
 * construction with no null check.
 */
public final class ItemTitleBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SizeTextView16Run valueRunText;

    public ItemTitleBinding2(@NonNull ConstraintLayout rootView,
            @NonNull SizeTextView16Run valueRunText) {
        this.rootView = rootView;
        this.valueRunText = valueRunText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
