/*
 * Stores the tapped record's blood pressure entry in the shared view model, then opens the delete
 * dialog. The selection is set before the dialog is shown.
 */
package app.stress.ui

import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.model.BloodPressureRecord
import dialog.DeleteFileDialog

class SelectItemLambda(
    private val activity: StressHistoryActivity
) : (BloodPressureRecord) -> Unit {

    override fun invoke(data: BloodPressureRecord) {
        activity.viewModel.selectedBloodPressure = data.bloodPressure
        DeleteFileDialog()
            .showDialog(activity.supportFragmentManager, DeleteFileDialog::class.simpleName)
    }
}
