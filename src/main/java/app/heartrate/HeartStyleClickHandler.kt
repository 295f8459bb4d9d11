/*
 * On a record click, it stores that record's blood pressure in the activity view model, then opens
 * a DeleteFileDialog through the fragment's child fragment manager.
 */
package app.heartrate

import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

class HeartStyleClickHandler(private val fragment: SelectedHeartRateFragment) : (BloodPressureRecord) -> Unit {

    override fun invoke(record: BloodPressureRecord) {
        fragment.run {
            activityViewModel.selectedBloodPressure = record.bloodPressure
            val dialog = DeleteFileDialog()
            dialog.showDialog(childFragmentManager, DeleteFileDialog::class.simpleName)
        }
    }

}
