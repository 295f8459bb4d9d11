/*
 * A no-argument callback that starts HeartRateActivity from the captured activity, creating the
 * intent with true.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity

class OpenHeartRateActivityAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = HeartRateActivity.Launcher.createIntent(activity, true)
        activity.startActivity(intent)
    }
}
