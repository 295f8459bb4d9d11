/*
 * Clicking a view starts the stress view model's reward ad loading.
 */
package app.tracker

import android.view.View

class OnRewardClickAction(private val fragment: TrackerHomeStressFragment) : (View) -> Unit {
	override fun invoke(it: View) {
		fragment.apply {
			viewModel.run {
				rewardHelper.loadAd()
			}
		}
	}
}
