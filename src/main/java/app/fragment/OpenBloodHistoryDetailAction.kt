/*
 * A no-argument callback that builds an intent for DetailBloodHistoryActivity from the captured
 * activity, the blood pressure record and false, then starts that activity.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import app.bloodpressure.model.BloodPressure
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

class OpenBloodHistoryDetailAction(
    private val activity: FragmentActivity,
    private val bloodPressure: BloodPressure
) : () -> Unit {
    override fun invoke() {
        val intent = DetailBloodHistoryActivity.Launcher.createIntent(
            activity,
            bloodPressure,
            false
        )
        activity.startActivity(intent)
    }
}
