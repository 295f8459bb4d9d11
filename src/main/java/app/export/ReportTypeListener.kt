/*
 * Turns the checked id of the export-content radio group into a numeric exportType on the dialog
 * and sets all five buttons so only the checked one is selected. The codes are blood pressure 0,
 * sugar 1, heart rate 2, weight 3 and stress 4. The stress branch sits before weight in the when,
 * but each branch writes its own code, so the order of branches does not change the codes.
 */
package app.export

import android.widget.RadioGroup
import app.binding.ExportFileBinding
import com.bloodpressuretracker.heartrate.healthly.R

/** Listener for the radio group that selects *what* to export
 * (BP, sugar, HR, weight, stress). Each branch sets the export type
 * and the selected state of the matching radio buttons. */

class ReportTypeListener(
    private val fragment: ExportFileDialog,
) : RadioGroup.OnCheckedChangeListener {
    /**
     * RadioGroup calls this on each change of the checked button; every branch sets all five
     * selected flags, so adding a button means adding a line to each branch.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Reset to 0 first, so an id matching no branch falls back to blood pressure while the
        // selected states stay as they were.
        fragment.exportType = 0
        when (checkedId) {
            // Even the blood-pressure branch rewrites 0 and clears the other four buttons, since a
            // previous choice may have left one of them selected.
            R.id.rad_blood_pressure -> {
                fragment.exportType = 0
                (fragment.binding as ExportFileBinding).radBloodPressure.setSelected(true)
                (fragment.binding as ExportFileBinding).radBloodSugar.setSelected(false)
                (fragment.binding as ExportFileBinding).radHeartRate.setSelected(false)
                (fragment.binding as ExportFileBinding).radWeightBmi.setSelected(false)
                (fragment.binding as ExportFileBinding).radStressLevel.setSelected(false)
            }
            R.id.rad_blood_sugar -> {
                fragment.exportType = 1
                (fragment.binding as ExportFileBinding).radBloodPressure.setSelected(false)
                (fragment.binding as ExportFileBinding).radBloodSugar.setSelected(true)
                (fragment.binding as ExportFileBinding).radHeartRate.setSelected(false)
                (fragment.binding as ExportFileBinding).radWeightBmi.setSelected(false)
                (fragment.binding as ExportFileBinding).radStressLevel.setSelected(false)
            }
            R.id.rad_heart_rate -> {
                fragment.exportType = 2
                (fragment.binding as ExportFileBinding).radBloodPressure.setSelected(false)
                (fragment.binding as ExportFileBinding).radBloodSugar.setSelected(false)
                (fragment.binding as ExportFileBinding).radHeartRate.setSelected(true)
                (fragment.binding as ExportFileBinding).radWeightBmi.setSelected(false)
                (fragment.binding as ExportFileBinding).radStressLevel.setSelected(false)
            }
            R.id.rad_stress_level -> {
                fragment.exportType = 4
                (fragment.binding as ExportFileBinding).radBloodPressure.setSelected(false)
                (fragment.binding as ExportFileBinding).radBloodSugar.setSelected(false)
                (fragment.binding as ExportFileBinding).radHeartRate.setSelected(false)
                (fragment.binding as ExportFileBinding).radWeightBmi.setSelected(false)
                (fragment.binding as ExportFileBinding).radStressLevel.setSelected(true)
            }
            R.id.rad_weight_bmi -> {
                fragment.exportType = 3
                (fragment.binding as ExportFileBinding).radBloodPressure.setSelected(false)
                (fragment.binding as ExportFileBinding).radBloodSugar.setSelected(false)
                (fragment.binding as ExportFileBinding).radHeartRate.setSelected(false)
                (fragment.binding as ExportFileBinding).radWeightBmi.setSelected(true)
                (fragment.binding as ExportFileBinding).radStressLevel.setSelected(false)
            }
        }
    }
}
