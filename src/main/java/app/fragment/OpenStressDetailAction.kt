/*
 * A no-argument callback that starts StressDetailActivity from the captured activity, building the
 * intent from the captured stress record.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity

class OpenStressDetailAction(
    private val activity: FragmentActivity,
    private val stressRecord: BloodPressureRecord
) : () -> Unit {
    override fun invoke() {
        val intent = StressDetailActivity.IntentFactory.createIntent(
            activity,
            stressRecord
        )
        activity.startActivity(intent)
    }
}
