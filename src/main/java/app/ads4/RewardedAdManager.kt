package app.ads4

import android.app.Activity
import android.content.Context
import app.settings.AdSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedAdManager(val adTimeStore: AdSettings) : FullScreenAdManager() {
    private val adUnitId = "ca-app-pub-0000000000000000/0000000000"

    var rewardedAd: RewardedInterstitialAd? = null
    var rewardItem: RewardItem? = null

    override fun recordAdTime() { adTimeStore.setLastDismissTime(System.currentTimeMillis()) }

    /**
     * Returns early without consent, during a load, while an ad is held, or when isCacheExpired is
     * true; force is never read.
     */
    override fun loadAd(force: Boolean, activity: Activity) {
        val sharedPreferences = activity.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val isReadyForConsent = sharedPreferences.getBoolean("can_request_ads", false)

        // Check if the user is ready for showing ads
        if (!isReadyForConsent) {
            return
        }

        if (loading || rewardedAd != null || adTimeStore.isCacheExpired()) {
            return
        }

        // Set before the request so repeat calls return early until a load callback resets it.
        loading = true

        val adRequest = AdRequest.Builder().build()

        RewardedInterstitialAd.load(activity, adUnitId, adRequest, RewardedAdLoadCallback2(this))
    }

    /**
     * No ad held reports closed; an ad without a reward reports unavailable. Unlike the base
     * version, the listener reference is kept.
     */
    override fun clearListener() {
        // When there is no ad, just call onAdClosed method.
        if (rewardedAd == null) {
            rewardItem = null
            listener?.onAdClosed()
            return
        }

        // When there is an ad but not received the reward item, call onAdUnavailable method,
        if (rewardItem == null) {
            listener?.onAdUnavailable()
        } else { // else call onAdClosed method.
            rewardItem = null
            listener?.onAdClosed()
        }
    }

    override fun clearAd() { rewardedAd = null }

    /**
     * With no ad ready, the listener is told right away through clearListener.
     */
    fun showAd(activity: Activity, listener: AdEventListener) {
        this.listener = listener
        rewardedAd?.let { ad ->
            ad.fullScreenContentCallback = FullScreenAdCallback(this, activity)
            ad.show(activity) {
                // Called when the user earns a reward.
                rewardItem = it
            }
        } ?: run {
            clearListener()
        }
    }
}
