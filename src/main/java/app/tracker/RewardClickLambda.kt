/*
 * On click, starts loading an ad through the host's reward helper.
 */
package app.tracker

import android.view.View

class RewardClickLambda(val host: HeartRateFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        host.viewModel
        host.rewardHelper.loadAd()
    }
}
