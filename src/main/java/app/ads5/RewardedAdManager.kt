/*
 * Requests a rewarded ad only when a stored preference allows it and shows the ad as soon as it
 * has loaded. Load progress and the earned reward go through the listener held by
 * BaseRewardedAdManager.
 */
package app.ads5

import android.app.Activity
import android.content.Context
import app.rewardedads.BaseRewardedAdManager
import app.rewardedads.RewardedFullScreenCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdManager(activity: Activity): BaseRewardedAdManager(activity) {


    override fun loadAd() {
        val context = activity

        val sharePreference = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        // The flag defaults to false, so before any value is stored no request is made and the
        // listener gets no callback.
        if (!sharePreference.getBoolean("can_request_ads", false)) {
            return
        }

        listener?.onAdLoading()

        RewardedAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequest.Builder().build(), object :
            RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                listener?.onAdFailedToLoad()
            }

            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                rewardedAd = ad
                // The full-screen callback is attached before show so it receives the display
                // events for this ad.
                rewardedAd?.fullScreenContentCallback = RewardedFullScreenCallback(this@RewardedAdManager)
                listener?.onAdLoaded()
                loading = false
                rewardedAd?.show(activity) { rewardItem ->
                    listener?.onUserEarnedReward(rewardItem)
                }
            }
        })
    }
}
