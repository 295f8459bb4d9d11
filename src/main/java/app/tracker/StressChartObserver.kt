/*
 * Draws the stress line chart from each ShareData value, passing its items, labels and colour
 * codes with a fixed y-axis top of 100.
 */
package app.tracker

import androidx.lifecycle.lifecycleScope
import chart.ShareData
import extensions.setupLineChart
import kotlin.jvm.internal.Lambda

class StressChartObserver(@JvmField val stressFragment: TrackerHomeStressFragment) : Lambda<Unit>(1), (ShareData?) -> Unit {
    override fun invoke(p1: ShareData?) {
        val chartData = p1

        // launchWhenStarted holds the drawing until the fragment is at least started, so an update
        // that arrives while stopped is applied later; a null value draws nothing.
        stressFragment.lifecycleScope.launchWhenStarted {
            if (chartData != null) {
                stressFragment.binding.chartStress.setupLineChart(
                    dataEntries = chartData.items,
                    xAxisLabels = chartData.labels,
                    colors = chartData.codes,
                    chartMaxY = 100f
                )
            }
        }

    }
}
