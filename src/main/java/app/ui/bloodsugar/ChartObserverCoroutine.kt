/*
 * Reacts to new readings for the statistics report. A non-empty list starts pie-chart selection on
 * the IO dispatcher and updates the view model's charts. An empty list hides the details, shows
 * the tap prompt and resets both charts.
 */
package app.ui.bloodsugar

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.StatisticsReportBinding
import app.bloodsugar3.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BloodSugarDetailFragment.chartObserverCoroutine(bloodSugars: List<BloodSugar>) {
    if (bloodSugars.isNotEmpty()) {
        val list = bloodSugars as ArrayList<BloodSugar>
        if (list.isEmpty()) {
            setupPieChart()
        } else {
            // The launch is not awaited, so updateCharts may run before the selection work
            // finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                selectionPieChartCoroutine(list, this@chartObserverCoroutine)
            }
        }
        viewModel.updateCharts(bloodSugars)
    } else {
        val binding = this@chartObserverCoroutine.binding as StatisticsReportBinding
        binding.cslGroupDetail.visibility = View.INVISIBLE
        binding.tvTapToSee.visibility = View.VISIBLE
        setupPieChart()
        val lineChart = binding.lineChart
        lineChart.highlightValues(null)
        lineChart.clear()
        lineChart.invalidate()
    }
}
