package app.tracker

import app.bloodpressure.model.AppModel
import app.bloodsugar3.BloodSugarWithType
import app.ui.base.HistoryViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TrackerHomeSugarFragment.observeBloodSugars(sugars: List<BloodSugarWithType>) {
        sugarViewModel
        // Builds the display list from the view model's filter and the sugars, then hands it to
        // the adapter on the main thread.
        val list = HistoryViewModelBase.buildDisplayList(
            sugarViewModel.filter,
            sugars,
            sharePref.isCacheExpired() || sharePref.isLogEnabled()
        )
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            historyAdapter.setItems(list as ArrayList<AppModel>, false)
        }
    }
