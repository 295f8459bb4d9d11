/*
 * Binds an existing view holding a guideline and three text views. bind checks column01, tvLabel,
 * tv_unit and tvValue in that order and, if all exist, wraps the label, unit and value with the
 * ConstraintLayout root. The guideline must exist but is not kept. A missing view ends the nested
 * checks, and its id's resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

public final class ThreeValueBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final SizeTextView16 labelText;
    @NonNull
    public final SizeTextView16Run valueText;
    @NonNull
    public final SizeTextView12 unitText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters run label, unit, value, unlike the field order label, value, unit. The three have
     * different types, so a misordering fails to compile.
     */
    public ThreeValueBinding(@NonNull ConstraintLayout rootLayout, @NonNull SizeTextView16 labelText, @NonNull SizeTextView12 unitText, @NonNull SizeTextView16Run valueText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @NonNull
    public static ThreeValueBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so a failed check leaves it on that id. For
        // example, if tv_unit is absent the message names tv_unit and tvValue is never searched.
        int i = R.id.column01;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.tvLabel;
            SizeTextView16 labelText = (SizeTextView16) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (labelText != null) {
                i = R.id.tv_unit;
                SizeTextView12 unitText = (SizeTextView12) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (unitText != null) {
                    i = R.id.tvValue;
                    SizeTextView16Run valueText = (SizeTextView16Run) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (valueText != null) {
                        return new ThreeValueBinding((ConstraintLayout) view, labelText, unitText, valueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
