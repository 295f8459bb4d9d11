/*
 * Ends a measurement and puts the stress activity's content fragment back on screen. It does
 * nothing while the activity is paused. Otherwise it clears isMeasuring, removes the fragment
 * tagged with MeasuringFragment's simple class name and pops one back-stack entry if there is any.
 * It then adds the content fragment into the shimmer host's frgContainer.
 */
package app.stress.ui

import app.heartrate.MeasuringFragment
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import extensions.addFragment
import extensions.removeFragment
import app.binding.ShimmerHostBinding

class ReopenFragmentAction(private val activity: StressActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            if (isPaused) return
            isMeasuring = false
            supportFragmentManager.findFragmentByTag(MeasuringFragment::class.java.simpleName)?.let { removeFragment(it) }
            // Pops only when at least one entry exists.
            if (supportFragmentManager.backStackEntryCount >= 1)
                supportFragmentManager.popBackStack()
            addFragment(
                this,
                getContentFragment(),
                (getBinding() as ShimmerHostBinding).frgContainer.id,
                true,
            )
        }
    }
}
