/*
 * Forwards each chart emission to ChartRangeUpdateJob, deferred until the fragment's lifecycle is
 * at least CREATED. A null emission still runs the job, which then only resets the detail views.
 */
package app.ui.bloodsugar

import androidx.lifecycle.lifecycleScope
import app.bloodsugar3.BloodSugarLineChart

class ChartObserver(
    private val detailFragment: BloodSugarDetailFragment2
) : (BloodSugarLineChart?) -> Unit {
    override fun invoke(chartData: BloodSugarLineChart?) {
        detailFragment.lifecycleScope.launchWhenCreated {
            ChartRangeUpdateJob(detailFragment, chartData).invoke()
        }
    }
}
