/*
 * Wraps a record and the activity for the click path, and builds a ShareDataCoroutine from them on
 * the IO dispatcher.
 */
package app.heartrate.ui

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAdapterCoroutine(
    private val record: BloodPressureRecord,
    private val activity: HeartRateHistoryActivity,
) {
    /**
     * The ShareDataCoroutine instance becomes the result of withContext, so run() returns it.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        app.heartrate.ui.ShareDataCoroutine(record, activity)
    }
}
