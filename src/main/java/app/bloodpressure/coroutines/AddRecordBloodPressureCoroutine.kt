package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel

class AddRecordBloodPressureCoroutine(private val viewModel: AddRecordViewModel) {
    suspend operator fun invoke() {
        // Throws if selectedRecord holds null, so the record must be set before this runs.
        viewModel.bloodPressureRepository.saveRecord(viewModel.selectedRecord.value!!)
    }
}
