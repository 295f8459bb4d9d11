/*
 * Binds a layout whose only required child is the tv_value text, held as valueRunText under a
 * constraint root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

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

    /**
     * Throws NullPointerException when the layout lacks tv_value.
     */
    @NonNull
    public static ItemTitleBinding2 bind(@NonNull View rootView) {
        // A single lookup needs no labeled block: the id is checked once, and either the binding
        // is built or the error path runs.
        int id = R.id.tv_value;
        SizeTextView16Run valueRunText = ViewBindings.findChildViewById(rootView, id);
        if (valueRunText != null) {
            // The cast runs only after tv_value is found, so a root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-id error.
            return new ItemTitleBinding2((ConstraintLayout) rootView, valueRunText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
