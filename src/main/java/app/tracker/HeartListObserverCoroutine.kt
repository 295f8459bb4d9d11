/*
 * Refreshes the heart-rate screen for a new record list. It starts chart setup on an IO coroutine,
 * shows either the empty or the data layout, and gives the adapter the list with separators plus
 * the session count, age and gender.
 */
package app.tracker

import android.view.View
import app.model.BloodPressureRecord
import app.viewmodel.coroutines.HeartRateChartSetupContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeartListObserverCoroutine(
    private val fragment: TrackerHomeHeartRateFragment,
    private val it: ArrayList<BloodPressureRecord>
) {

    suspend fun run() = invoke()

    suspend fun invoke() {
        val model = fragment.viewModel
        val con = fragment.requireContext()
        val pref = model.preferenceStore.getSettings()
        val data = ArrayList<BloodPressureRecord>()

        // The launch is not awaited, so chart setup runs alongside the view updates below rather
        // than before them.
        CoroutineScope(Dispatchers.IO).launch {
            HeartRateChartSetupContinuation(model, data, con, pref).invoke()
        }

        // An empty list shows only the empty layout, while any record shows the data layout and
        // the action bar.
        if (it.isEmpty()) {
            fragment.binding.layoutEmpty.visibility = View.VISIBLE
            fragment.binding.layoutData.visibility = View.GONE
            fragment.binding.cslAction.visibility = View.GONE
        } else {
            fragment.binding.layoutEmpty.visibility = View.GONE
            fragment.binding.layoutData.visibility = View.VISIBLE
            fragment.binding.cslAction.visibility = View.VISIBLE
        }
        fragment.heartAdapter.run {
            // Separators are built with the premium flag.
            setItems(
                fragment.viewModel.withSeparators(
                    it,fragment.sharePref.isCacheExpired()
                ),
                fragment.sharePref.getSessionCount(), fragment.bmiInfo.age, fragment.bmiInfo.gender
            )
        }
    }

}
