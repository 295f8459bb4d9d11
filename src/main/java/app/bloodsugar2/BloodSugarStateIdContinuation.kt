/*
 * Returns the repository's status code for a record; the view model is used only to reach its
 * repository.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel

suspend fun bloodSugarStateIdContinuation(viewModel: BloodSugarViewModel, record: BloodSugar): Int {
    return viewModel.repository.getRecordStatusCode(record)
}
