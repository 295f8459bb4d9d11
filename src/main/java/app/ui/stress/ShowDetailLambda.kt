/*
 * Opens the delete dialog for a tapped stress record.
 */
package app.ui.stress

import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

class ShowDetailLambda(
    private val fragment: SelectedStressFragment
) : (BloodPressureRecord) -> Unit {
    override fun invoke(record: BloodPressureRecord) {
        // The record's `bloodPressure` value is stored on the shared view model before the dialog
        // is created and shown.
        fragment.activityViewModel.currentStress = record.bloodPressure
        DeleteFileDialog()
            .showDialog(fragment.childFragmentManager, DeleteFileDialog::class.simpleName)
    }
}
