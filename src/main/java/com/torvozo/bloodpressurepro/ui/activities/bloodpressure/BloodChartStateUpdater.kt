/*
 * Resets the blood chart screen by hiding the detail group and showing the tap hint. When
 * showDetail is true, the chart is cleared. Otherwise, the systolic view's activated state follows
 * the view model, chart setup is launched on IO, and the pie chart selection runs only if records
 * exist.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.listeners2.runSelectionPieChart
import app.ui.listeners2.SetupBloodPressureChartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodChartStateUpdater(
    private val activity: BloodChartActivity,
    private val showDetail: Boolean
) {

    /**
     * The launched jobs are not awaited, so update returns while they may still run.
     */
    suspend fun update() {
        activity.binding.cslGroupDetail.setVisibility(View.INVISIBLE)
        activity.binding.tvTapToSee.setVisibility(View.VISIBLE)

        if (!showDetail) {
            activity.binding.systolicValue.isActivated = activity.viewModel.initialized
            // The records list is read once, so both jobs and the empty check use the same
            // reference.
            val records = activity.viewModel.records

            // This job runs in the activity's lifecycle scope, so it is cancelled with the activity.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                SetupBloodPressureChartCoroutine(records, activity).setup()
            }

            if (records.isEmpty()) {
                activity.resetChart()
            } else {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.runSelectionPieChart(records)
                }
            }
        } else {
            activity.resetChart()
        }
    }
}
