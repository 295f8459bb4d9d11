/*
 * Click handler passing a StressActivityLauncher to the fragment's runAction, ignoring the view.
 */
package app.tracker

import android.view.View

class StressActivityClickAction(private val fragment: TrackerHomeStressFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.runAction(StressActivityLauncher(fragment))
}
