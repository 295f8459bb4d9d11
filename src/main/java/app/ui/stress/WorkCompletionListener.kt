/*
 * Forwards ad events to the fragment: an unavailable ad reports a reward failure right away, and a
 * closed ad opens the advice detail once the fragment is resumed.
 */
package app.ui.stress

import androidx.lifecycle.lifecycleScope
import app.ads4.AdEventListener
import kotlinx.coroutines.launch

class WorkCompletionListener(
    private val fragment: HeartRateAndStressDetailFragment
) : AdEventListener {
    override fun onAdUnavailable() {
        fragment.lifecycleScope.launch {
            fragment.onRewardFailed()
        }
    }

    override fun onAdClosed() {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.startAdviceDetail()
        }
    }
}
