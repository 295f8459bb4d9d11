/*
 * Shows the tap-to-see hint, hides the detail group, rebuilds the blood pressure chart through the
 * view model, and then switches to the empty chart if no records were passed.
 */
package app.ui.stress

import app.binding.StatisticsBinding
import app.model.BloodPressureRecord
import extensions.invisible
import extensions.show

class ChartObserverCoroutine(
    private val chartFragment: StressChartFragment,
    private val entries: ArrayList<BloodPressureRecord>
) {
    fun run() {
        (chartFragment.binding as StatisticsBinding).tvTapToSee.show()
        (chartFragment.binding as StatisticsBinding).cslGroupDetail.invisible()

        chartFragment.viewModel.setupBloodPressureChart(chartFragment.requireContext())

        // Only the list's emptiness is checked here, and chart setup has already run.
        if (entries.isEmpty()) {
            chartFragment.showEmptyChart()
        }
    }
}
