/*
 * Handles a selected history record by storing it in the view model and then starting the detail
 * action for it.
 */
package app.heartrate.ui

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.OpenHeartRateDetailAction

class HistoryItemSelectedHandler(
    private val activity: HeartRateHistoryActivity,
) : (BloodPressureRecord) -> Unit {

    override fun invoke(record: BloodPressureRecord) {
        // The record is stored before the action is created and run.
        activity.viewModel.selectedRecord = record
        activity.runAction(OpenHeartRateDetailAction(activity, record))

    }
}
