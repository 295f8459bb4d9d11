/*
 * Removes records from the tracker's shown list and passes each removed record's bloodPressure to
 * the repository's addRecord. With a selection, only that record goes and the selection is
 * cleared. Without one, every record flagged saved goes, and the history repository's sort, mode,
 * arm and position are reset to 0 with selection mode turned on.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.BloodPressureRecord

class DeleteSelectedFilesJob(
    private val model: TrackViewModel
){
    /**
     * Runs off the main thread, because the repository deletes from the database; the lists are
     * therefore published with postValue.
     */
    suspend fun run() {
        if (model.selectedBloodModel != null) {
            // Filtering by equality drops every entry equal to the selection, not just the first.
            val updatedList = model.bloodPressuresLiveData.value?.filter { it != model.selectedBloodModel }
            model.filteredBloodPressuresLiveData.postValue(updatedList)
            model.dataChangedLiveData.postValue(true)
            // The selection must be a BloodPressureRecord, or this cast throws.
            model.bloodPressureRepository.addRecord((model.selectedBloodModel!! as BloodPressureRecord).bloodPressure)
            model.selectedBloodModel = null
        } else {
            // If no list is loaded, nothing is posted and no filters are reset.
            val bps = model.bloodPressuresLiveData.value ?: return
            // Works on a copy so the list inside bloodPressuresLiveData stays unchanged.
            val updatedList = ArrayList(bps)

            val recordsToRemove = updatedList.filter { it.saved }

            recordsToRemove.forEach { record ->
                updatedList.remove(record)
                model.bloodPressureRepository.addRecord(record.bloodPressure)
            }

            model.filteredBloodPressuresLiveData.postValue(updatedList)
            model.dataChangedLiveData.postValue(true)
            withContext(Dispatchers.Main) {
                model.historyRepository.setSortOrder(0)
                model.historyRepository.setMode(0)
                model.historyRepository.setArmIndex(0)
                model.historyRepository.setPositionIndex(0)
                model.selectionModeLiveData.postValue(true)
            }
        }
    }
}
