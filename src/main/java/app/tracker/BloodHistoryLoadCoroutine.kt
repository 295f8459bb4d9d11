/*
 * Loads blood pressure history on a background thread, then shows it in the history adapter on the
 * main thread.
 */
package app.tracker

import app.bloodpressure.model.AppModel
import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TrackerHomeBloodFragment.loadBloodHistory(wrapBloods: List<BloodPressureRecord>) {
        val model = trackViewModel
        // The conversion runs on the IO dispatcher, and the cast assumes load() returns an
        // ArrayList.
        val resultList = withContext(Dispatchers.IO) {
            app.bloodpressure.coroutines.WrapBloodsWithLoader(
                wrapBloods, model,
            ).load() as ArrayList<AppModel>
        }
        withContext(Dispatchers.Main) {
            historyAdapter.setItems(resultList, false)
        }
    }
