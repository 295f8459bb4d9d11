/*
 * Starts HeartRateHistoryActivity with an explicit intent built from the fragment's activity.
 */
package app.tracker

import android.content.Intent
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity

class OpenHeartRateHistoryAction(val fragment: HeartRateFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached.
        val activity = fragment.requireActivity()
        fragment.startActivity(Intent(activity, HeartRateHistoryActivity::class.java))
    }
}
