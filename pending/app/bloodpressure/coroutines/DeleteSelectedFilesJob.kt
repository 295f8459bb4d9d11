package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.BloodPressureRecord

class DeleteSelectedFilesJob(
    private val model: TrackViewModel
){
    /**
     * Assigning .value on LiveData must happen on the main thread, so run() has to be called
     * there.
     */
    suspend fun run() {
        // A selected record is handled alone. Otherwise every record flagged saved is handled.
        if (model.selectedRecord != null) {
            val updatedList = model.bloodPressuresLiveData.value?.filter { it != model.selectedRecord }
            model.filteredBloodPressuresLiveData.value = updatedList
            model.dataChangedLiveData.value = true
            model.bloodPressureRepo.addRecord((model.selectedRecord!! as BloodPressureRecord).bloodPressure)
            model.selectedRecord = null
        } else {
            val bps = model.bloodPressuresLiveData.value ?: return
            // Removals go to a copy, leaving the list held by bloodPressuresLiveData untouched.
            val updatedList = ArrayList(bps)

            // Targets are collected first, so the copy is not changed while it is being iterated.
            val recordsToRemove = updatedList.filter { it.saved }

            recordsToRemove.forEach { record ->
                updatedList.remove(record)
                model.bloodPressureRepo.addRecord(record.bloodPressure)
            }

            model.filteredBloodPressuresLiveData.value = updatedList
            model.dataChangedLiveData.value = true
            // After a bulk removal, the sort, mode, arm and position settings reset to 0.
            withContext(Dispatchers.Main) {
                model.historyRepo.setSortOrder(0)
                model.historyRepo.setMode(0)
                model.historyRepo.setArmIndex(0)
                model.historyRepo.setPositionIndex(0)
                model.selectionModeLiveData.postValue(true)
            }
        }
    }
}
