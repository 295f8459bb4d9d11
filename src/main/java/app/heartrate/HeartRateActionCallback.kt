/*
 * Opens the advice detail once an ad closes, waiting until the fragment is started; an unavailable
 * ad does nothing.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import androidx.lifecycle.lifecycleScope
import app.ads4.AdEventListener

class HeartRateActionCallback(private val fragment: HeartRateDetailFragment) : AdEventListener {
    override fun onAdUnavailable() {}

    override fun onAdClosed() {
        fragment.lifecycleScope.launchWhenStarted { fragment.openAdviceDetail() }
    }
}
