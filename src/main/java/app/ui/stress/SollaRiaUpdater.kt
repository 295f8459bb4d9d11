/*
 * Resets the detail screen to its collapsed state and, when data is given, draws the range line
 * chart.
 */
package app.ui.stress

import android.view.View
import chart.ShareData
import extensions.ChartConfigurer

class SollaRiaUpdater(
    private val fragment: HeartRateAndStressDetailFragment,
    private val chartData: ShareData?
) {
    fun update() {
        // `INVISIBLE` keeps the detail group's layout space while the tap hint is shown.
        fragment.binding.cslGroupDetail.visibility = View.INVISIBLE
        fragment.binding.tvTapToSee.visibility = View.VISIBLE

        // When `chartData` is null, only the visibility changes and the chart keeps whatever it
        // showed before.
        chartData?.let {
            val chart = fragment.binding.chartRange
            // The values come from `items` and the colors from `exportItems`. The chart's upper
            // bound is fixed at 240.
            ChartConfigurer.setupLineChart(
                chart = chart,
                listData = it.items,
                listBottomChart = it.labels,
                colors = it.exportItems,
                maxValue = 240f
            )
        }
    }
}
