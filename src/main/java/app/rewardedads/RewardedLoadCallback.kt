/*
 * Receives the result of RewardedAdManager's load request. On failure it notifies the listener and
 * clears loading. On success it stores the ad, attaches a RewardedFullScreenCallback, notifies the
 * listener, clears loading and shows the ad immediately.
 */
package app.rewardedads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(val manager: RewardedAdManager) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        Log.d("load_reward_ads", "loadAllPrices: onAdFailedToLoad")
        super.onAdFailedToLoad(p0)
        manager.listener?.onAdFailedToLoad()
        manager.loading = false
    }

    override fun onAdLoaded(p0: RewardedAd) {
        Log.d("load_reward_ads", "loadAllPrices: onAdLoaded")
        super.onAdLoaded(p0)
        manager.rewardedAd = p0
        // Attached before show, so dismissal can reset adShown and rewardedAd.
        p0.fullScreenContentCallback = RewardedFullScreenCallback(manager)
        manager.listener?.onAdLoaded()
        manager.loading = false
        manager.rewardedAd?.apply {
            show(manager.activity) {
                // Runs from the earned-reward callback of show. adShown therefore becomes true
                // only once the user earns the reward.
                manager.adShown = true
            }
        }
    }
}
