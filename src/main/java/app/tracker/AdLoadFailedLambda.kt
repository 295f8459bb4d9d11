/*
 * Handles a Boolean ad-load signal: on true it calls lr0.e with the cannot-load-ad string and the
 * host, then resets the view model's loading states.
 */
package app.tracker

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0

class AdLoadFailedLambda(val host: TrackerHomeStressFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Boolean value makes this cast throw.
        val k = p1 as Boolean
        if (k) {
            lr0.e(R.string.str_str_cannot_load_ad, host)
            host.viewModel.resetLoadingStates()
        }
    }
}
