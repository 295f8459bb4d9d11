/*
 * Loads every range from the repository and sets it directly as the view model's blood sugar
 * types.
 */
package app.bloodsugar2

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel

suspend fun bloodSugarInfoTypesContinuation(viewModel: BloodSugarInfoViewModel) {
    viewModel.bloodSugarTypes.value = viewModel.repository.getAllRanges()
}
