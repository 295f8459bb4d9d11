/*
 * Shows the stress fragment's loading layout only when the value is true; false or null hide it.
 */
package app.tracker

import androidx.core.view.isVisible
import kotlin.jvm.internal.Lambda

class StressAdVisibilityObserver(
    @JvmField val stressFragment: TrackerHomeStressFragment
) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        stressFragment.binding.layoutLoading.isVisible = p1 == true

    }
}
