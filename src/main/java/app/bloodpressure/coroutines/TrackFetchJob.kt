/*
 * Copies every repository record into the shared BloodPressureData.bloodPressures, then calls
 * onComplete on the main thread.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.BloodPressureData

class TrackFetchJob(
    private val model: TrackViewModel,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        // The read runs on the caller's dispatcher.
        val bps = model.bloodPressureRepository.getAllRecords()
        BloodPressureData.bloodPressures = ArrayList(bps)
        withContext(Dispatchers.Main) {
            onComplete()
        }
    }
}
