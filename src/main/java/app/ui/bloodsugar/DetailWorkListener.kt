/*
 * When the ad closes, this opens the detail advice once the fragment is at least started. An
 * unavailable ad does nothing.
 */
package app.ui.bloodsugar

import androidx.lifecycle.lifecycleScope
import app.ads4.AdEventListener

class DetailWorkListener(private val fragment: BloodSugarDetailFragment2) : AdEventListener {
    override fun onAdUnavailable() {}

    override fun onAdClosed() {
        fragment.lifecycleScope.launchWhenStarted {
            fragment.openDetailAdvice()
        }
    }
}
