/*
 * When run, stores adData and viewBinder into the LevelPlay native ad's fields e and f. It then
 * calls onAdLoaded on the ad's c, if c is non-null, passing the ad and adInfo.
 */
package app.nativead

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class NativeAdLoadNotifier(
    private val nativeAd: LevelPlayNativeAd,
    private val adData: AdapterNativeAdData,
    private val viewBinder: AdapterNativeAdViewBinder,
    private val adInfo: AdInfo
) : Runnable {

    override fun run() {
        nativeAd.e = adData
        nativeAd.f = viewBinder
        // Both fields are assigned before this callback, so the receiver gets an ad that already
        // holds them.
        nativeAd.c?.onAdLoaded(nativeAd, adInfo)
    }
}
