package app.heartrate

import android.view.View
import chart.ShareData
import extensions.setupLineChart

class ChartUpdateTask(private val fragment: HeartRateDetailFragment, private val chartData: ShareData?) {
    fun run() {
        // Detail is hidden and the hint shown even for null data; only the chart redraw is
        // skipped.
        fragment.binding.cslGroupDetail.visibility = View.INVISIBLE
        fragment.binding.tvTapToSee.visibility = View.VISIBLE
        chartData?.let {
            it.run {
                fragment.binding.chartRange.setupLineChart(it.items, it.labels, it.codes, 240f)
            }
        }
    }
}
