/*
 * Turns history readings into adapter items using the view model's filter, then hands them to the
 * history adapter on the main thread.
 */
package app.ui.bloodsugar

import app.bloodpressure.model.AppModel
import app.bloodsugar3.BloodSugarWithType
import app.ui.base.HistoryViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HistoryBloodSugarFragment.historyWrapCoroutine(sugars: List<BloodSugarWithType>) {
    val filter = sugarViewModel.filter
    // The flag passed in is true when the cache has expired or when logging is on.
    val displayList =
        HistoryViewModelBase.buildDisplayList(
            filter,
            sugars,
            sharePref.isCacheExpired() || sharePref.isLogEnabled(),
        )
    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        historyAdapter.setItems(displayList as ArrayList<AppModel>, false)
    }
}
