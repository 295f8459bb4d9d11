package app.ads4

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.internal.ads.lr0

/**
 * Bound to one shown ad; it talks back through the manager so the next show can use a fresh ad.
 */
class FullScreenAdCallback(
    private val manager: FullScreenAdManager,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Called when fullscreen content is dismissed.
        lr0.h = false

        // Store and update time when an ad is dismissed.
        manager.recordAdTime()

        // Call the listener now that the ad has been dismissed.
        manager.clearListener()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // Called when fullscreen content failed to show.
        lr0.h = false

        // Notify before clearing the ad, because the rewarded manager's clearListener picks its
        // callback by whether an ad is still held.
        manager.clearListener()

        manager.clearAd()
        manager.loadAd(false, activity)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Called when fullscreen content is shown.
        // Make sure to use a new ad object for the next interstitial ad.
        lr0.h = true

        // A shown ad can't be shown again, so drop it and start loading a replacement.
        manager.clearAd()
        manager.loadAd(false, activity)
    }
}
