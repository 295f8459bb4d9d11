package app.heartrate

import chart.ShareData
import extensions.ChartConfigurer

class ChartRangeUpdateAction(private val rangeInfo: ShareData?, private val holder: HeartRateChartFragment) {

    fun execute() {
        // A null rangeInfo leaves the chart untouched.
        rangeInfo?.let { rangeInfo ->

            val mLineChartX = holder.binding.chartRange

            val numberList: ArrayList<Int> = rangeInfo.codes

            // rangeInfo.codes is passed as the stage list. The width is fixed at 240f whatever the
            // view's actual size.
            ChartConfigurer.setupLineChart(
                mLineChart = mLineChartX,
                bpList = rangeInfo.items,
                dateStringList = rangeInfo.labels,
                covidStageList = numberList,
                viewWidth = 240f
            )

        }
    }

}
