/*
 * Builds the history list for SelectedBloodSugarFragment in two steps. The outer job builds the
 * display list through HistoryViewModelBase.buildDisplayList, ordered by the view model's filter.
 * The nested job then applies that list to the adapter on the main thread.
 */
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
        val orderBy = selectedFragment.sugarViewModel.filter
        // True only when adSettings exists and one of its two checks returns true; a null
        // adSettings gives false.
        val hasSubscription = selectedFragment.adSettings?.run {
            isPersonalizedAds() || isLogEnabled()
        } == true
        val list = HistoryViewModelBase.buildDisplayList(
            orderBy,
            sugars,
            hasSubscription
        )
        // Views may only be touched on the main thread, so the adapter update switches there
        // whatever dispatcher invoke was called on.
        withContext(Dispatchers.Main) {
            SugarsObserverUpdateJob(
                selectedFragment = selectedFragment,
                list = list
            ).invoke()
        }
    }

    class SugarsObserverUpdateJob(
        private val selectedFragment: SelectedBloodSugarFragment,
        private val list: ArrayList<Any>
    ) {
        operator fun invoke() {
            // onEmptyState is called before the new items are set, on every update.
            selectedFragment.onEmptyState()
            @Suppress("UNCHECKED_CAST")
            selectedFragment.historyAdapter.setItems(
                list as ArrayList<AppModel>,
                true
            )
        }
    }
}
