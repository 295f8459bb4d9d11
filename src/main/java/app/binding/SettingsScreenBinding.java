/*
 * Holds the views of a screen built around three NumberPicker fields named systolic, diastolic and
 * pulse inside a CustomScrollView. It also holds five icon images, several text views, a nested
 * ToolbarBinding and an IncludeAdBinding. All twenty-four fields are final and set once through
 * the single constructor. No inflate or bind is defined here, so callers must locate and pass each
 * view, and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodpressurepro.ui.custom.CustomScrollView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class SettingsScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final SizeTextView12 captionText;
    @NonNull
    public final AppCompatImageView iconAdd;
    @NonNull
    public final AppCompatImageView iconBack;
    @NonNull
    public final AppCompatImageView iconEdit;
    @NonNull
    public final AppCompatImageView iconSave;
    @NonNull
    public final AppCompatImageView iconShare;
    @NonNull
    public final SizeTextView12 hintText;
    @NonNull
    public final SizeTextView12 noteText;
    @NonNull
    public final NumberPicker diastolicPicker;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final SizeTextView14 footerText;
    @NonNull
    public final SizeTextView16Run footerValue;
    @NonNull
    public final SizeTextView20 headerText;
    @NonNull
    public final NumberPicker pulsePicker;
    @NonNull
    public final ConstraintLayout pickerLayout;
    @NonNull
    public final LinearLayout pickerRow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomScrollView scrollView;
    /**
     * The three pickers share one type, so only the field name tells them apart.
     */
    @NonNull
    public final NumberPicker systolicPicker;
    @NonNull
    public final SizeTextView20Run summaryText;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final IncludeAdBinding toolbarSection;
    @NonNull
    public final SizeTextView16Run unitText;
    @NonNull
    public final SizeTextView14 valueText;

    /**
     * Takes twenty-four arguments in an order unlike the field order, with several same-type runs:
     * five AppCompatImageView icons, three NumberPickers, three SizeTextView12 texts, and root
     * with pickerLayout as ConstraintLayout. Swapping two of the same type compiles but binds the
     * wrong view; for example, exchanging systolic and diastolic would show each value in the
     * other's picker.
     */
    public SettingsScreenBinding(@NonNull ConstraintLayout root, @NonNull SizeTextView20 headerText, @NonNull ConstraintLayout pickerLayout, @NonNull AppCompatImageView iconBack, @NonNull AppCompatImageView iconEdit, @NonNull AppCompatImageView iconSave, @NonNull AppCompatImageView iconAdd, @NonNull AppCompatImageView iconShare, @NonNull IncludeAdBinding toolbarSection, @NonNull LinearLayout pickerRow, @NonNull NumberPicker systolicPicker, @NonNull NumberPicker diastolicPicker, @NonNull NumberPicker pulsePicker, @NonNull CustomScrollView scrollView, @NonNull SizeTextView12 captionText, @NonNull ToolbarBinding toolbarBinding, @NonNull SizeTextView12 hintText, @NonNull SizeTextView14 valueText, @NonNull SizeTextView16Run unitText, @NonNull SizeTextView12 noteText, @NonNull SizeTextView20Run summaryText, @NonNull SizeTextView14 footerText, @NonNull SizeTextView16Run footerValue, @NonNull LinearLayout footerRow) {
        // The parameter named root is stored as rootLayout, which getRoot returns.
        this.rootLayout = root;
        this.headerText = headerText;
        this.pickerLayout = pickerLayout;
        this.iconBack = iconBack;
        this.iconEdit = iconEdit;
        this.iconSave = iconSave;
        this.iconAdd = iconAdd;
        this.iconShare = iconShare;
        this.toolbarSection = toolbarSection;
        this.pickerRow = pickerRow;
        this.systolicPicker = systolicPicker;
        this.diastolicPicker = diastolicPicker;
        this.pulsePicker = pulsePicker;
        this.scrollView = scrollView;
        this.captionText = captionText;
        this.toolbarBinding = toolbarBinding;
        this.hintText = hintText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.footerValue = footerValue;
        this.footerRow = footerRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
