package app.tracker

import app.bloodsugar3.BloodSugarWithType
import app.ui.base.HistoryViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TrackerHomeSugarFragment.observeBloodSugars(sugars: List<BloodSugarWithType>) {
        getSugarViewModel()
        // The list is built on the caller's dispatcher. The flag is true when either the primary
        // or secondary setting is enabled.
        val list = HistoryViewModelBase.buildDisplayList(
            getSugarViewModel().displayConfig,
            sugars,
            getAppSettings().isPrimaryEnabled() || getAppSettings().isSecondaryEnabled()
        )
        withContext(Dispatchers.Main) {
            getSugarAdapter().setItems(list, false)
        }
    }
