/*
 * When the view model's latest record is not null, passes it to the repository's addRecord; a null
 * value does nothing.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel

class DeleteSelectedBloodPressureCoroutine(private val viewModel: DetailAnalysisViewModel) {
    suspend operator fun invoke() {
        viewModel.latestRecord.value?.let { viewModel.bloodPressureRepository.addRecord(it) }
    }
}
