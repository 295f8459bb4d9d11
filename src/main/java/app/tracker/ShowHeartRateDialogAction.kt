/*
 * Stores the record's reading as the view model's selectedEntry before showing DeleteFileDialog,
 * so the entry is already set when the dialog appears.
 */
package app.tracker

import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

class ShowHeartRateDialogAction(private val fragment: TrackerHomeHeartRateFragment) : (BloodPressureRecord) -> Unit {
	override fun invoke(it: BloodPressureRecord) {
		fragment.apply {
			viewModel.selectedEntry = it.bloodPressure
			DeleteFileDialog().showDialog(childFragmentManager, DeleteFileDialog::class.simpleName)
		}
	}
}
