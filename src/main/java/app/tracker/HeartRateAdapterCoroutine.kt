package app.tracker

import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares one heart-rate record: the report is built and written on the IO dispatcher, so the
 * caller suspends until the share dialog has been requested.
 */
internal class HeartRateAdapterCoroutine(private val item: BloodPressureRecord, private val fragment: HeartRateFragment) {
    suspend fun invoke() {
            withContext(Dispatchers.IO) {
                HeartRateShareSuspend(item, fragment).invokeSuspend()
            }
        }
}
