/*
 * Inflates the blood sugar entry layout and resolves its views by id into final fields, so screen
 * code can reach each widget without repeated lookups. The constructor accepts views that are
 * already found. inflate builds them from the layout: it looks up each required view in a fixed
 * order, wraps the included toolbar in its own nested binding, and then calls the constructor. If
 * any lookup returns null, the id of that view is turned into its resource name and a
 * NullPointerException is thrown, so a partly filled binding is never handed out. getRoot returns
 * the inflated ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddBloodSugarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SizeTextView20 btnCancel;

    @NonNull
    public final AppCompatImageView btnClear;

    @NonNull
    public final CardView btnDate;

    @NonNull
    public final LinearLayout btnEditRange;

    @NonNull
    public final SizeTextView20 btnSave;

    @NonNull
    public final CardView btnTime;

    /**
     * btnTypeMg and btnTypeMmol are two containers of the same type. The binding keeps only the
     * references and does not track which of them is selected.
     */
    @NonNull
    public final LinearLayoutCompat btnTypeMg;

    @NonNull
    public final LinearLayoutCompat btnTypeMmol;

    @NonNull
    public final FrameLayout cvInfo;

    /**
     * Only the reference is kept. The binding never reads, parses or checks the entered text.
     */
    @NonNull
    public final AppCompatEditText edtBloodValue;

    @NonNull
    public final AppCompatImageView ivType1;

    @NonNull
    public final AppCompatImageView ivType2;

    @NonNull
    public final SizeTextView14 spinnerType;

    /**
     * Nested binding for the included toolbar layout. It is built from the view found under the
     * toolbar id and is not stored as a plain View.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final SizeTextView16 tvDate;

    @NonNull
    public final SizeTextView14 tvDiabetes;

    @NonNull
    public final AppCompatImageView tvDropDown;

    @NonNull
    public final SizeTextView14 tvLow;

    @NonNull
    public final SizeTextView14 tvNormal;

    @NonNull
    public final SizeTextView14 tvPreDiabetes;

    @NonNull
    public final SizeTextView24 tvState;

    @NonNull
    public final SizeTextView16 tvTime;

    /**
     * Stores each argument unchanged. Several parameters share a type: the SizeTextView14 labels,
     * ivType1 and ivType2, and the two CardView buttons. Their order must match the field list, or
     * views get silently crossed.
     */
    public AddBloodSugarBinding(@NonNull ConstraintLayout rootView,
            @NonNull SizeTextView20 btnCancel, @NonNull AppCompatImageView btnClear,
            @NonNull CardView btnDate,
            @NonNull LinearLayout btnEditRange, @NonNull SizeTextView20 btnSave,
            @NonNull CardView btnTime,
            @NonNull LinearLayoutCompat btnTypeMg, @NonNull LinearLayoutCompat btnTypeMmol,
            @NonNull FrameLayout cvInfo,
            @NonNull AppCompatEditText edtBloodValue, @NonNull AppCompatImageView ivType1,
            @NonNull AppCompatImageView ivType2, @NonNull SizeTextView14 spinnerType,
            @NonNull ToolbarBinding toolbar, @NonNull SizeTextView16 tvDate,
            @NonNull SizeTextView14 tvDiabetes, @NonNull AppCompatImageView tvDropDown,
            @NonNull SizeTextView14 tvLow, @NonNull SizeTextView14 tvNormal,
            @NonNull SizeTextView14 tvPreDiabetes, @NonNull SizeTextView24 tvState,
            @NonNull SizeTextView16 tvTime) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnDate = btnDate;
        this.btnEditRange = btnEditRange;
        this.btnSave = btnSave;
        this.btnTime = btnTime;
        this.btnTypeMg = btnTypeMg;
        this.btnTypeMmol = btnTypeMmol;
        this.cvInfo = cvInfo;
        this.edtBloodValue = edtBloodValue;
        this.ivType1 = ivType1;
        this.ivType2 = ivType2;
        this.spinnerType = spinnerType;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDiabetes = tvDiabetes;
        this.tvDropDown = tvDropDown;
        this.tvLow = tvLow;
        this.tvNormal = tvNormal;
        this.tvPreDiabetes = tvPreDiabetes;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    /**
     * Builds the binding from scratch. The returned root is attached to no parent, so the caller
     * must add getRoot to a container or use it as content.
     */
    @NonNull
    public static AddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, LayoutInflater returns the layout's own root
        // and cannot create layout params from a parent. The root's layout_ attributes therefore
        // take no effect until the caller places the view somewhere.
        View rootView = inflater.inflate(R.layout.fragment_add_blood_sugar, null, false);
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // Labeled block. Every lookup inside it is required, and break jumps straight past the
        // return to the throw below, with id still set to the view that failed.
        missingId: {
            // Each step sets id before its lookup. Without that order, the exception would name
            // the previously found view instead of the absent one.
            id = R.id.btn_cancel;
            // findChildViewById searches below rootView and returns null when no view carries this
            // id. The cast throws ClassCastException if the view exists but has another type.
            SizeTextView20 btnCancel = (SizeTextView20) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            AppCompatImageView btnClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_date;
            CardView btnDate = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btn_edit_range;
            LinearLayout btnEditRange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnEditRange == null) {
                break missingId;
            }

            id = R.id.btn_save;
            SizeTextView20 btnSave = (SizeTextView20) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_status;
            CardView btnStatus = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.btn_time;
            CardView btnTime = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.btn_type_mg;
            LinearLayoutCompat btnTypeMg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (btnTypeMg == null) {
                break missingId;
            }

            id = R.id.btn_type_mmol;
            LinearLayoutCompat btnTypeMmol = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (btnTypeMmol == null) {
                break missingId;
            }

            id = R.id.cv_info;
            FrameLayout cvInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvInfo == null) {
                break missingId;
            }

            id = R.id.cv_input;
            CardView cvInput = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvInput == null) {
                break missingId;
            }

            id = R.id.edt_blood_value;
            AppCompatEditText edtBloodValue = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtBloodValue == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_type_1;
            AppCompatImageView ivType1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType1 == null) {
                break missingId;
            }

            id = R.id.iv_type_2;
            AppCompatImageView ivType2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType2 == null) {
                break missingId;
            }

            id = R.id.spinnerType;
            SizeTextView14 spinnerType = (SizeTextView14) ViewBindings.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }

            // This is the same resource class as the imported R, written out in full. The toolbar
            // is fetched as a plain View and handed to ToolbarBinding.bind, which builds the
            // nested binding stored in the toolbar field.
            id = com.bloodpressuretracker.heartrate.healthly.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Only this nested binding, not the raw toolbar view, is passed on to the constructor.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_date;
            SizeTextView16 tvDate = (SizeTextView16) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_diabetes;
            SizeTextView14 tvDiabetes = (SizeTextView14) ViewBindings.findChildViewById(rootView, id);
            if (tvDiabetes == null) {
                break missingId;
            }

            id = R.id.tv_drop_down;
            AppCompatImageView tvDropDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvDropDown == null) {
                break missingId;
            }

            id = R.id.tv_low;
            SizeTextView14 tvLow = (SizeTextView14) ViewBindings.findChildViewById(rootView, id);
            if (tvLow == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            SizeTextView14 tvNormal = (SizeTextView14) ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_pre_diabetes;
            SizeTextView14 tvPreDiabetes = (SizeTextView14) ViewBindings.findChildViewById(rootView, id);
            if (tvPreDiabetes == null) {
                break missingId;
            }

            id = R.id.tv_state;
            SizeTextView24 tvState = (SizeTextView24) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // This is the last required lookup. Getting past it means every lookup above found its
            // view.
            id = R.id.tv_time;
            SizeTextView16 tvTime = (SizeTextView16) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here. A layout whose top view has another
            // type therefore fails with ClassCastException, but only after all the child lookups
            // have succeeded.
            return new AddBloodSugarBinding((ConstraintLayout) rootView, btnCancel, btnClear,
                    btnDate, btnEditRange,
                    btnSave, btnTime, btnTypeMg, btnTypeMmol, cvInfo,
                    edtBloodValue, ivType1, ivType2, spinnerType,
                    binding_toolbar, tvDate, tvDiabetes, tvDropDown, tvLow, tvNormal, tvPreDiabetes,
                    tvState, tvTime);
        }
        // Example: if tv_time is absent, id still holds R.id.tv_time, and getResourceName returns
        // its full package:id/tv_time name. The message then reads "Missing required view with
        // ID:" followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise of inflate whenever
        // it returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout produced by inflate or passed to the constructor.
        return rootView;
    }
}
