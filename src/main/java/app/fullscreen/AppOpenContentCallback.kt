package app.fullscreen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.torvozo.bloodpressurepro.base.ads.appopen.AppOpenManager

/**
 * Bound to one shown app-open ad. A shown ad can't be shown again, so it is dropped when it closes
 * or fails and a new one is loaded for a later start.
 */
class AppOpenContentCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        manager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        manager.isShowingAd = false
        manager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
        // Read back by AppOpenManager.onStart as the time of the last app-open ad.
        manager.sharedPref.setMinIntervalMs(System.currentTimeMillis())
    }
}
