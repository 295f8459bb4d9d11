/*
 * Resets the detail-selection views and redraws the line chart from one BloodSugarLineChart
 * emission through ChartConfigurer.
 */
package app.ui.bloodsugar

import android.view.View
import androidx.core.view.isVisible
import extensions.ChartConfigurer
import app.bloodsugar3.BloodSugarLineChart

class ChartRangeUpdateJob(
    private val detailFragment: BloodSugarDetailFragment2,
    private val chartData: BloodSugarLineChart?
) {
    operator fun invoke() {
        // INVISIBLE rather than GONE keeps the group's space, so the surrounding layout does not
        // shift.
        detailFragment.binding.cslGroupDetail.visibility = View.INVISIBLE
        detailFragment.binding.tvTapToSee.isVisible = true
        // With null data the chart keeps whatever it showed before.
        chartData?.let {
            ChartConfigurer.setupLineChart(
                detailFragment.binding.lineChart,
                it.rangeBarEntries,
                it.times,
                it.colors,
                it.getChartMaxY()
            )
        }
    }
}
