/*
 * Binds the export_file layout. It holds a radio group of record-type buttons, a time filter row
 * with its picked-range text and arrow, a second radio group of file-type buttons, and cancel and
 * save buttons. The two inflate overloads build the tree and pass it to bind, and bind may also be
 * called on a tree inflated elsewhere. bind checks all sixteen child ids in order and only then
 * calls the private constructor, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Implements ViewBinding by its full name instead of an import. getRoot returns the LinearLayout
 * that bind received.
 */
public final class ExportFileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The five record-type buttons are held apart from their group so callers can check or read
     * each one. Which button is checked is state of the RadioGroup and its buttons, not of this
     * binding.
     */
    @NonNull
    public final RadioGroup groupRadOption;
    @NonNull
    public final RadioButton radBloodPressure;
    @NonNull
    public final RadioButton radBloodSugar;
    @NonNull
    public final RadioButton radHeartRate;
    @NonNull
    public final RadioButton radWeightBmi;
    @NonNull
    public final RadioButton radStressLevel;
    /**
     * btnTimeFilter is a LinearLayout used as a button. rlGroupTimePick, tvPick and arrowView are
     * separate lookups from rootView, so bind succeeds however they are nested.
     */
    @NonNull
    public final LinearLayout btnTimeFilter;
    @NonNull
    public final RelativeLayout rlGroupTimePick;
    @NonNull
    public final TextView tvPick;
    @NonNull
    public final ImageView arrowView;
    /**
     * The file-type group and its three buttons come after the time filter in bind's lookup order.
     * If several views are missing, a record-type or time-filter id is reported first.
     */
    @NonNull
    public final RadioGroup groupRadTypeFile;
    @NonNull
    public final RadioButton radFilePdf;
    @NonNull
    public final RadioButton radFileCsv;
    @NonNull
    public final RadioButton radPrintPdf;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSave;

    /**
     * The constructor is private, so bind is the only way to get an instance and its null checks
     * always run first.
     */
    private ExportFileBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup groupRadOption, @NonNull RadioButton radBloodPressure, @NonNull RadioButton radBloodSugar, @NonNull RadioButton radHeartRate, @NonNull RadioButton radWeightBmi, @NonNull RadioButton radStressLevel, @NonNull LinearLayout btnTimeFilter, @NonNull RelativeLayout rlGroupTimePick, @NonNull TextView tvPick, @NonNull ImageView arrowView, @NonNull RadioGroup groupRadTypeFile, @NonNull RadioButton radFilePdf, @NonNull RadioButton radFileCsv, @NonNull RadioButton radPrintPdf, @NonNull TextView btnCancel, @NonNull TextView btnSave) {
        this.rootView = rootView;
        this.groupRadOption = groupRadOption;
        this.radBloodPressure = radBloodPressure;
        this.radBloodSugar = radBloodSugar;
        this.radHeartRate = radHeartRate;
        this.radWeightBmi = radWeightBmi;
        this.radStressLevel = radStressLevel;
        this.btnTimeFilter = btnTimeFilter;
        this.rlGroupTimePick = rlGroupTimePick;
        this.tvPick = tvPick;
        this.arrowView = arrowView;
        this.groupRadTypeFile = groupRadTypeFile;
        this.radFilePdf = radFilePdf;
        this.radFileCsv = radFileCsv;
        this.radPrintPdf = radPrintPdf;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is built without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, and
        // bind needs that root. addView does the attaching afterwards and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.export_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ExportFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so at a break it still holds the id that was not
            // found. For example, if rad_heart_rate and btn_save are both absent, the message
            // names rad_heart_rate, which is checked fourth, and btn_save is never looked up.
            id = R.id.group_rad_option;
            RadioGroup groupRadOption = ViewBindings.findChildViewById(rootView, id);
            if (groupRadOption == null) {
                break missingId;
            }

            id = R.id.rad_blood_pressure;
            RadioButton radBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (radBloodPressure == null) {
                break missingId;
            }

            id = R.id.rad_blood_sugar;
            RadioButton radBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (radBloodSugar == null) {
                break missingId;
            }

            id = R.id.rad_heart_rate;
            RadioButton radHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (radHeartRate == null) {
                break missingId;
            }

            id = R.id.rad_weight_bmi;
            RadioButton radWeightBmi = ViewBindings.findChildViewById(rootView, id);
            if (radWeightBmi == null) {
                break missingId;
            }

            id = R.id.rad_stress_level;
            RadioButton radStressLevel = ViewBindings.findChildViewById(rootView, id);
            if (radStressLevel == null) {
                break missingId;
            }

            id = R.id.btn_time_filter;
            LinearLayout btnTimeFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeFilter == null) {
                break missingId;
            }

            id = R.id.rl_group_time_pick;
            RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupTimePick == null) {
                break missingId;
            }

            id = R.id.tv_pick;
            TextView tvPick = ViewBindings.findChildViewById(rootView, id);
            if (tvPick == null) {
                break missingId;
            }

            id = R.id.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.group_rad_type_file;
            RadioGroup groupRadTypeFile = ViewBindings.findChildViewById(rootView, id);
            if (groupRadTypeFile == null) {
                break missingId;
            }

            id = R.id.rad_file_pdf;
            RadioButton radFilePdf = ViewBindings.findChildViewById(rootView, id);
            if (radFilePdf == null) {
                break missingId;
            }

            id = R.id.rad_file_csv;
            RadioButton radFileCsv = ViewBindings.findChildViewById(rootView, id);
            if (radFileCsv == null) {
                break missingId;
            }

            id = R.id.rad_print_pdf;
            RadioButton radPrintPdf = ViewBindings.findChildViewById(rootView, id);
            if (radPrintPdf == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all sixteen lookups. A different
            // root type fails with a ClassCastException instead of the missing-view message.
            return new ExportFileBinding((LinearLayout) rootView, groupRadOption, radBloodPressure, radBloodSugar, radHeartRate, radWeightBmi, radStressLevel, btnTimeFilter, rlGroupTimePick, tvPick, arrowView, groupRadTypeFile, radFilePdf, radFileCsv, radPrintPdf, btnCancel, btnSave);
        }
        // Runs only after a break. getResourceName gives the full package:id/entry name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
