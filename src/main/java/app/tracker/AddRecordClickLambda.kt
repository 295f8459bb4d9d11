/*
 * On click, and inside the host's withBaseActivity block, starts HeartRateActivity through its
 * launcher with the flags false and true.
 */
package app.tracker

import android.view.View
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity

class AddRecordClickLambda(val host: HeartRateFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        host.withBaseActivity {
            val activity = host.requireActivity()
            host.startActivity(HeartRateActivity.Launcher.createIntent(activity, false, true))
        }
    }
}
