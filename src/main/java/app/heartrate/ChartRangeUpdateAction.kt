/*
 * Draws the range line chart from a ShareData snapshot by passing its items, labels and
 * exportItems to ChartConfigurer with a fixed ceiling. A null ShareData leaves the chart exactly
 * as it was, with no redraw and no reset.
 */
package app.heartrate

import chart.ShareData
import extensions.ChartConfigurer

class ChartRangeUpdateAction(private val rangeInfo: ShareData?, private val holder: HeartRateChartFragment) {

    fun execute() {
        rangeInfo?.let { rangeInfo ->

            val mLineChartX = holder.binding.chartRange

            val numberList: ArrayList<Int> = rangeInfo.exportItems

            // rangeInfo.exportItems is passed as the colour list. The maximum is fixed at 240f.
            ChartConfigurer.setupLineChart(
                chart = mLineChartX,
                listData = rangeInfo.items,
                listBottomChart = rangeInfo.labels,
                colors = numberList,
                maxValue = 240f
            )

        }
    }

}
