/*
 * Click handler passing OpenHeartRateHistoryAction to the fragment's runAction, ignoring the view.
 */
package app.tracker

import android.view.View

class OpenSheetOnClick(private val owner: HeartRateFragment) : (View) -> Unit {
    override fun invoke(view: View) = owner.runAction(OpenHeartRateHistoryAction(owner))
}
