/*
 * Full-screen callback attached to each loaded rewarded ad. It sets lr0.h true when the ad appears
 * and false when the ad is dismissed or fails to show. It reports to the owner's listener.
 */
package app.rewardedads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.internal.ads.lr0

class RewardedFullScreenCallback(val owner: BaseRewardedAdManager) : FullScreenContentCallback() {


    override fun onAdDismissedFullScreenContent() {
        lr0.h = false
        // adShown is read before it is reset. This tells the listener whether the reward callback
        // fired during this showing.
        owner.listener?.onAdVisibilityChanged(owner.adShown)
        owner.adShown = false
        // Dropping the ad means a fresh loadAd is needed before another can be shown.
        owner.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        lr0.h = false
        super.onAdFailedToShowFullScreenContent(p0)
    }

    override fun onAdShowedFullScreenContent() {
        lr0.h = true
        owner.listener?.onAdClosed()
    }


}
