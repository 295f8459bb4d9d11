/*
 * Shows the heart-rate fragment's bottom frame for true and hides it for false or null, since null
 * maps to false.
 */
package app.tracker

import androidx.core.view.isVisible
import kotlin.jvm.internal.Lambda

class HeartRateAdVisibilityObserver(
    @JvmField val heartRateFragment: TrackerHomeHeartRateFragment
) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        p1.let { visible ->
            heartRateFragment.binding.frameBottom.isVisible = visible ?: false
        }
    }
}
