package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.view.View
import app.ui.listeners2.SelectionPieChartCoroutine
import app.ui.listeners2.SetupBloodPressureChartCoroutine
import app.scopes.LifecycleScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodChartStateUpdater(
    private val activity: BloodChartActivity,
    private val showDetail: Boolean
) {

    /**
     * This changes views directly, so it must be called on the main thread.
     */
    suspend fun update() {
        activity.binding.cslGroupDetail.setVisibility(View.INVISIBLE)
        activity.binding.tvTapToSee.setVisibility(View.VISIBLE)

        if (!showDetail) {
            activity.binding.systolicValue.isActivated = activity.viewModel.activated
            val records = activity.viewModel.records

            // This scope has no parent, so this job is not cancelled with the activity.
            CoroutineScope(Dispatchers.IO).launch(
                block = SetupBloodPressureChartCoroutine(records, activity)
            )

            // With no records there is nothing to select, so the chart is reset instead.
            if (records.isEmpty()) {
                activity.resetChart()
            } else {
                LifecycleScopes.of(activity).launch(
                    Dispatchers.IO,
                    block = SelectionPieChartCoroutine(records, activity)
                )
            }
        } else {
            activity.resetChart()
        }
    }
}
