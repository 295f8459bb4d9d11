/*
 * Callbacks through which a rewarded ad manager reports loading, load results, earned rewards and
 * display changes.
 */
package app.ads5

import com.google.android.gms.ads.rewarded.RewardItem

interface RewardedAdListener {

    fun onUserEarnedReward(reward: RewardItem)
    fun onAdLoading()
    fun onAdLoaded()
    fun onAdFailedToLoad()

    fun onAdVisibilityChanged(visibility: Boolean)
    fun onAdClosed()

}
