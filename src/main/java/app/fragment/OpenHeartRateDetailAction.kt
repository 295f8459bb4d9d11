/*
 * A no-argument callback that starts HeartRateDetailActivity from the captured activity, building
 * the intent from the captured heart rate record.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity

class OpenHeartRateDetailAction(
    private val activity: FragmentActivity,
    private val heartRateRecord: BloodPressureRecord
) : () -> Unit {
    override fun invoke() {
        val intent = HeartRateDetailActivity.DetailIntentBuilder.createIntent(
            activity,
            heartRateRecord
        )
        activity.startActivity(intent)
    }
}
