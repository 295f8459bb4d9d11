package app.heartrate

import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves the heart-rate record built by NewHeartRateFragment: over the stored record when it has an
 * id, as a new record otherwise. The in-memory cache gets it too, and then, on the main thread, the
 * host (a RecordListener) shows the record's detail.
 */
class SaveHeartRateContinuation(
    private val record: BloodPressure,
    private val fragment: NewHeartRateFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.viewModel.repository
        if (record.id != 0L) {
            repository.saveHeartRate(record)
        } else {
            record.id = repository.insertHeartRate(record)
        }
        HeartRateManager.saveBloodPressure(record)
        withContext(Dispatchers.Main) {
            (fragment.activity as? NewHeartRateFragment.RecordListener)
                ?.onRecordSelected(BloodPressureRecord(record.id, false, record))
        }
    }
}
