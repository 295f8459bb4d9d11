/*
 * Checks the pending blood sugar record against the view model's unit mode and returns the
 * repository's timestamp for it. A valid record is scaled when the unit mode is 1 and stamped with
 * the selected type id first; -1 means there was no record or the value was invalid.
 */
package app.bloodsugar2

import android.util.Log
import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel

suspend fun addBloodSugarSaveContinuation(viewModel: AddBloodSugarViewModel): Long {
    Log.d("log_save_11", "save: " + viewModel.bloodSugarType.id)
    val record: BloodSugar = viewModel.bloodSugarData.value ?: return -1
    val isValid: Boolean = viewModel.repository.isValidValue(record.value, viewModel.unitMode)
    if (isValid) {
        val type: Int = viewModel.unitMode
        if (type == 1) {
            // Unit mode 1 scales the stored value by 18, so 5.5 becomes 99.0; other modes keep the
            // value as entered.
            record.value = (record.value * 18.0f)
        }

        record.typeId = viewModel.bloodSugarType.id
        Log.d("log_save_11", "save: " + viewModel.bloodSugarType.id)
        return viewModel.repository.getRecordTimestamp(record)
    } else {
        // For an invalid value the unit mode is pushed to the repository before falling through to
        // -1.
        viewModel.repository.setUnitMode(viewModel.unitMode)
    }
    return -1
}
