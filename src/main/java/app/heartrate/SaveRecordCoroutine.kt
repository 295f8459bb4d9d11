package app.heartrate

import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a record of the manual screen off the main thread and hands it to the screen's host, as
 * the save button does.
 */
class SaveRecordCoroutine(
    private val fragment: NewHeartRateManuallyFragment,
    private val record: BloodPressureRecord
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        StressHistoryLoader(record.bloodPressure, fragment).run()
    }
}
