package app.ui.stress

import app.binding.StatisticsBinding
import chart.ShareData
import extensions.setupLineChart

class SollaRiaRenderer(
    private val rangeData: ShareData?,
    private val chartFragment: StressChartFragment
) {
    fun run() {
        // When the range data is null, the chart is left untouched.
        rangeData?.let { data ->
            (chartFragment.binding as StatisticsBinding).chartRange.setupLineChart(
                data.items,
                data.labels,
                data.codes,
                100f
            )
        }
    }
}
