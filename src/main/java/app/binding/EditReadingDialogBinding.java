/*
 * Groups the views of a reading-edit form in one object: three labels with three matching EditText
 * inputs, an error text, a hint text, and save and cancel controls. There is no inflate or bind
 * method, so the constructor must get all eleven views already found. getRoot returns the first of
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class EditReadingDialogBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SizeTextView16 labelSystolic;
    @NonNull public final SizeTextView16 labelDiastolic;
    @NonNull public final SizeTextView16 labelPulse;
    /**
     * The three EditText fields return raw text only. Any parsing or range checks on the entered
     * numbers must happen in the code that reads them.
     */
    @NonNull public final EditText systolicInput;
    @NonNull public final EditText diastolicInput;
    @NonNull public final EditText pulseInput;
    /**
     * The error and hint texts are plain TextView instances, kept apart from the sized label views
     * so each can be shown or changed on its own.
     */
    @NonNull public final TextView errorText;
    @NonNull public final TextView hintText;
    /**
     * Save and cancel are SizeTextView16 text views, not Button objects, so click listeners go on
     * them as on any View.
     */
    @NonNull public final SizeTextView16 saveButton;
    @NonNull public final SizeTextView16 cancelButton;

    public EditReadingDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SizeTextView16 labelSystolic, @NonNull SizeTextView16 labelDiastolic,
            @NonNull SizeTextView16 labelPulse, @NonNull EditText systolicInput,
            @NonNull EditText diastolicInput, @NonNull EditText pulseInput,
            @NonNull TextView errorText, @NonNull TextView hintText,
            @NonNull SizeTextView16 saveButton, @NonNull SizeTextView16 cancelButton)
    {
        this.rootLayout = rootLayout;
        this.labelSystolic = labelSystolic;
        this.labelDiastolic = labelDiastolic;
        this.labelPulse = labelPulse;
        this.systolicInput = systolicInput;
        this.diastolicInput = diastolicInput;
        this.pulseInput = pulseInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
