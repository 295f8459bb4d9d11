package app.ui.bloodsugar

import app.ui.base.HistoryViewModelBase
import app.bloodsugar3.BloodSugarWithType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.AppModel

class SugarsObserverJob(
    private val selectedFragment: SelectedBloodSugarFragment,
    private val sugars: List<BloodSugarWithType>
) {
    suspend operator fun invoke() {
        val orderBy = selectedFragment.sharedViewModel.orderBy
        // The flag passed as hasSubscription is true when either preference is set.
        val hasSubscription = selectedFragment.sharePref.run {
            isPersonalizedAds || isLogEnabled
        }
        val list = HistoryViewModelBase.buildDisplayList(
            orderBy = orderBy,
            sugars = sugars,
            hasSubscription = hasSubscription
        )
        // The list is built on the caller's dispatcher; only the view updates below switch to
        // Main.
        withContext(Dispatchers.Main) {
            SugarsObserverUpdateJob(
                selectedFragment = selectedFragment,
                list = list
            ).invoke()
        }
    }

    /**
     * Touches views and the adapter, so it must run on the main thread.
     */
    class SugarsObserverUpdateJob(
        private val selectedFragment: SelectedBloodSugarFragment,
        private val list: ArrayList<AppModel>
    ) {
        operator fun invoke() {
            // The selection UI is refreshed before the adapter receives the new list.
            selectedFragment.refreshSelectionUi()
            selectedFragment.listAdapter.setData(
                list = list,
                needOrder = true
            )
        }
    }
}
