/*
 * Hides the detail group, shows the tap hint and plots the given line chart; a null chart leaves
 * the plot untouched.
 */
package app.ui.bloodsugar

import android.view.View
import app.bloodsugar3.BloodSugarLineChart
import extensions.ChartConfigurer

suspend fun chartDetailCoroutine(fm: BloodSugarDetailFragment, any: BloodSugarLineChart?) {
    fm.binding.cslGroupDetail.visibility = View.INVISIBLE
    fm.binding.tvTapToSee.visibility = View.VISIBLE
    if (any != null) {
        ChartConfigurer.setupLineChart(
            fm.binding.lineChart, any.rangeBarEntries,
            any.times, any.colors, any.getChartMaxY()
        )
    }
}
