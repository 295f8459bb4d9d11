/*
 * Draws the range line chart from the share data's items, labels and export items, passing 100f as
 * the last argument. Null range data leaves the chart untouched.
 */
package app.ui.stress

import app.binding.StatisticsBinding
import chart.ShareData
import extensions.ChartConfigurer

class SollaRiaRenderer(
    private val rangeData: ShareData?,
    private val chartFragment: StressChartFragment
) {
    fun run() {
        rangeData?.let { data ->
            ChartConfigurer.setupLineChart(
                (chartFragment.binding as StatisticsBinding).chartRange,
                data.items,
                data.labels,
                data.exportItems,
                100f
            )
        }
    }
}
