/*
 * When invoked, starts HeartRateActivity from the stored activity. The intent comes from the
 * activity's Launcher, using the stored enabled flag and false as the third argument.
 */
package app.tracker

import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity

class OpenHeartRateAction2(
    private val enabled: Boolean,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        HeartRateActivity.Launcher.run {
            val intent = createIntent(
                activity,
                enabled,
                false,
            )
            activity.startActivity(intent)
        }
    }
}
