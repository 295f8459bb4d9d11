/*
 * Hides the detail group and shows the tap-to-see hint, then draws the range line chart from the
 * shared data; with null data only the visibility changes.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import android.view.View
import chart.ShareData
import extensions.ChartConfigurer

class ChartUpdateTask(private val fragment: HeartRateDetailFragment, private val chartData: ShareData?) {
    fun run() {
        fragment.binding.cslGroupDetail.visibility = View.INVISIBLE
        fragment.binding.tvTapToSee.visibility = View.VISIBLE
        chartData?.let {
            it.run {
                ChartConfigurer.setupLineChart(fragment.binding.chartRange, it.items, it.labels, it.exportItems, 240f)
            }
        }
    }
}
