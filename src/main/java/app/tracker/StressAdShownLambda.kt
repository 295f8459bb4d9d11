/*
 * When the ad signal is true, it records the reward as watched and hides the ad layout. It then
 * resets the ad state and opens StressActivity with the flags false and true.
 */
package app.tracker

import android.view.View
import app.binding.TrackerHomeBinding2
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity

class StressAdShownLambda(val host: TrackerHomeStressFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val k = p1 as Boolean
        if (k) {
            host.sharePrefs.markRewardWatched()
            val a = (host.binding as TrackerHomeBinding2).layoutAds.root
            a.visibility = View.GONE
            host.viewModel.resetAdState()
            val activity = host.requireActivity()
            host.startActivity(StressActivity.IntentFactory.createIntent(activity, false, true))
        }
    }
}
