/*
 * Redraws the blood-sugar line chart from each BloodSugarLineChart value through ChartConfigurer,
 * using its range-bar entries, times, colours and its own maximum y value. Once the fragment is
 * started, it first hides the detail values and shows the tap hint.
 */
package app.tracker

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.bloodsugar3.BloodSugarLineChart
import extensions.ChartConfigurer
import kotlin.jvm.internal.Lambda

class SugarChartObserver(@JvmField val sugarFragment: TrackerHomeSugarFragment) : Lambda<Unit>(1), (BloodSugarLineChart?) -> Unit {
    override fun invoke(p1: BloodSugarLineChart?) {
        val lineChart = p1
        sugarFragment.lifecycleScope.launchWhenStarted {
            sugarFragment.binding.cslValueDetail.isInvisible = true
            sugarFragment.binding.tvTapToSee.isVisible = true
            // A null value still resets the detail panel but leaves the chart as it was.
            if (lineChart != null) {
                ChartConfigurer.setupLineChart(
                    sugarFragment.binding.chartBloodPressure,
                    lineChart.rangeBarEntries,
                    lineChart.times,
                    lineChart.colors,
                    lineChart.getChartMaxY()
                )
            }

        }
    }
}
