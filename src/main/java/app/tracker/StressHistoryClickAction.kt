/*
 * Click handler passing a StressHistoryLauncher to the fragment's runAction, ignoring the view.
 */
package app.tracker

import android.view.View

class StressHistoryClickAction(private val fragment: TrackerHomeStressFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.runAction(StressHistoryLauncher(fragment))
}
