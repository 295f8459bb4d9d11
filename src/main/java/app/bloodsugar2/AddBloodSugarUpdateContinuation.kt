/*
 * Replaces the view model's selected type with the repository's range for its id and enables
 * saving; a null lookup leaves both unchanged.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel

suspend fun addBloodSugarUpdateContinuation(viewModel: AddBloodSugarViewModel) {
    val type: BloodSugarType? = viewModel.repository.getRangeByIndex(viewModel.bloodSugarType.id)
    if (type != null) {
        viewModel.bloodSugarType = type
        viewModel.canSave.value = true
    }
}
