/*
 * Saves the tapped record as the view model's selected record, then hands activity.runAction a
 * detail launcher built from the activity and that record.
 */
package app.stress.ui

import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailLauncher
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.model.BloodPressureRecord

class SelectStressLambda(
    private val activity: StressHistoryActivity
) : (BloodPressureRecord) -> Unit {

    override fun invoke(data: BloodPressureRecord) {
        activity.viewModel.selectedRecord = data
        activity.runAction(StressDetailLauncher(activity, data))
    }
}
