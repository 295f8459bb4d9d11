/*
 * Handles a delete request for a heart rate record: it stores the record's bloodPressure in the
 * view model, then shows a DeleteFileDialog, which is given no other argument.
 */
package app.heartrate.ui

import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

class RecordSelectCallback(
    private val activity: HeartRateHistoryActivity,
) : Function1<BloodPressureRecord, Unit> {

    override fun invoke(record: BloodPressureRecord) {
        activity.viewModel.selectedBloodPressure = record.bloodPressure
        val dialog = DeleteFileDialog()
        dialog.showDialog(activity.supportFragmentManager, DeleteFileDialog::class.simpleName)
    }
}
