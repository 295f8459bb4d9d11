/*
 * Receives a rewarded interstitial load result and writes it into RewardedAdManager, clearing its
 * loading flag on both success and failure.
 */
package app.ads4

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedAdLoadCallback2(private val manager: RewardedAdManager) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // Handle the error.
        super.onAdFailedToLoad(p0)
        // With rewardedAd already null, RewardedAdManager.clearListener takes its no-ad branch and
        // calls onAdClosed.
        manager.rewardedAd = null
        manager.loading = false

        // Clear the listener after failing to load the ad.
        manager.clearListener()
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        manager.rewardedAd = ad
        // Stores the load moment through setLastClickTime on the manager's AdSettings.
        manager.adTimeStore.setLastClickTime(System.currentTimeMillis())

        // Until this runs, loadAd's loading guard blocks any second request.
        manager.loading = false
    }
}
