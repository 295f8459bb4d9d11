/*
 * Runs StressShareCoroutine for one stress record on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package app.tracker

import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StressItemCoroutine(private val item: BloodPressureRecord, private val fragment: TrackerHomeStressFragment) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            StressShareCoroutine(item, fragment).invoke()
        }
    }
}
