package app.ui.bloodsugar

import app.bloodsugar3.BloodSugarWithType
import app.ui.base.HistoryViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HistoryBloodSugarFragment.historyWrapCoroutine(sugars: List<BloodSugarWithType>) {
    val filter = viewModel.filter
    // The final flag is true when the cache has expired or logging is enabled.
    val displayList =
        HistoryViewModelBase.buildDisplayList(
            filter,
            sugars,
            sharePref.isCacheExpired() || sharePref.isLogEnabled(),
        )
    // Only the adapter update runs on Main.
    withContext(Dispatchers.Main) {
        adapter.setItems(displayList, false)
    }
}
