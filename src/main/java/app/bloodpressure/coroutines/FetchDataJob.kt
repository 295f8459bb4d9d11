/*
 * Reloads every record, sorts it by date, keeps the records in the requested range and fills the
 * tracker's allRecords plus lists of systolic, diastolic and pulse values. It then starts the home
 * and order-mode updates without waiting, runs the systolic and diastolic analysis loaders one
 * after the other on IO, and finally clears editMode. editMode works as a busy flag, so a second
 * run started before that point returns at once.
 */
package app.bloodpressure.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui3.BloodPressureData
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure

class FetchDataJob(
    private val model: TrackViewModel,
    private val dateRange: OrderBloodPressure
) {
    suspend fun run() {
        if (model.editMode.value == true) return
        // Setting value directly requires this coroutine to start on the main thread.
        model.editMode.value = true
        model.currentOrder = dateRange

        // The cast throws if the repository returns a list that is not an ArrayList.
        val allRecords = withContext(Dispatchers.IO) { model.bloodPressureRepository.getAllRecords() } as ArrayList<BloodPressure>
        var filteredRecords: List<BloodPressure> = allRecords
        if (allRecords.size > 1) {
            // filteredRecords points at the same list, so this in-place sort orders it too.
            allRecords.sortWith(compareBy { it.date })
        }
        Log.d("hehehe", "fetchData: $filteredRecords")
        // orderBy 1 keeps every record. Any other value keeps dates from startDate to endDate,
        // both ends included.
        if (dateRange.orderBy != 1) {
            filteredRecords = filteredRecords.filter {
                val recordDate = it.date
                recordDate >= dateRange.startDate && recordDate <= dateRange.endDate
            }
        }

        model.allRecords = ArrayList(filteredRecords)
        model.selectedIds = BloodPressureData.getSystolicValues(filteredRecords)
        model.pendingIds = BloodPressureData.getDiastolicValues(model.allRecords)
        // Pulses are taken in the same order as allRecords.
        model.removedIds = model.allRecords.mapTo(ArrayList()) { it.pulse }

        // These two launches are not awaited. SystolicAnalysisLoader and DiastolicAnalysisLoader run in turn
        // and finish before editMode is cleared.
        model.viewModelScope.launch(Dispatchers.Main) {
            BloodPressuresHomeLoader(model).load()
        }
        // The mode is read here, before the launch, and handed to OrderModeUpdater.
        val mode = dateRange.mode
        model.viewModelScope.launch(Dispatchers.Main) {
            OrderModeUpdater(model,mode).update()
        }
        withContext(Dispatchers.IO) {
            SystolicAnalysisLoader(model).load()
        }
        withContext(Dispatchers.IO) {
            DiastolicAnalysisLoader(model).load()
        }
        withContext(Dispatchers.Main) {
            model.editMode.postValue(false)
        }

    }
}
