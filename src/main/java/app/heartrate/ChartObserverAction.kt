/*
 * Resets the chart screen for a new record list: it shows the tap hint, hides the detail group and
 * rebuilds the chart, then shows an empty chart when there are no records.
 */
package app.heartrate

import app.model.BloodPressureRecord
import extensions.invisible
import extensions.show

class ChartObserverAction(
    private val holder: HeartRateChartFragment,
    private val items: ArrayList<BloodPressureRecord>
) {

    fun execute() {
        holder.binding.tvTapToSee.show()
        holder.binding.cslGroupDetail.invisible()

        holder.viewModel.setupBloodPressureChart(holder.requireContext())

        if (items.isEmpty()) {
            holder.showEmptyChart()
        }
    }

}
