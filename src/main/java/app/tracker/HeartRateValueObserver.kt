/*
 * Passes each heart-rate value to HeartRateStatusUpdate once the fragment is at least started.
 */
package app.tracker

import androidx.lifecycle.lifecycleScope

class HeartRateValueObserver(
    private val fragment: HeartRateFragment,
) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        fragment.lifecycleScope.launchWhenStarted {
            HeartRateStatusUpdate(fragment, integer).update()
        }
    }
}
