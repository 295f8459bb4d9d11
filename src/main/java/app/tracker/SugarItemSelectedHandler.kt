/*
 * When a record is selected, stores its blood pressure as the view model's selected record and
 * then opens the delete dialog.
 */
package app.tracker

import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

    class SugarItemSelectedHandler(val fragment: TrackerHomeStressFragment) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            val stressRange = value as BloodPressureRecord
            fragment.getViewModel().selectedRecord = stressRange.bloodPressure
            DeleteFileDialog().show(fragment.childFragmentManager, DeleteFileDialog::class.simpleName)
        }
    }
