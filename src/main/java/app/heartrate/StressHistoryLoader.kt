package app.heartrate

import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a heart rate typed in on the manual screen: the edited record in place (it already has an
 * id) or a new one, in the database and the in-memory heart-rate list, then hands the record to the
 * screen's host, which opens its detail. Run it off the main thread.
 */
class StressHistoryLoader(
    private val bloodPressure: BloodPressure,
    private val fragment: NewHeartRateManuallyFragment
) {
    suspend fun run() {
        val repository = fragment.viewModel.repository
        if (bloodPressure.id > 0) repository.saveHeartRate(bloodPressure)
        else repository.insertHeartRate(bloodPressure)
        HeartRateManager.saveBloodPressure(bloodPressure)
        withContext(Dispatchers.Main) {
            fragment.heartRateListener?.onRecordSelected(
                BloodPressureRecord(bloodPressure.id, false, bloodPressure)
            )
        }
    }
}
