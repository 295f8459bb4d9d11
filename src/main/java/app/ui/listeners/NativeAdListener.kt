/*
 * Serves as the NativeAdPool's load callback. Each loaded ad resets the pool's retry delay and
 * failure tracking, is added to nativeAds, and sets adFailedState to true once loadAttempts
 * reaches requestCount.
 */
package app.ui.listeners

import com.google.android.gms.ads.nativead.NativeAd
import ads.NativeAdPool

class NativeAdListener(val target: Any) : r1.d_2, io.reactivex.functions.Action, NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        val pool = target as NativeAdPool
        pool.retryDelay = pool.config.getBaseRetryDelay()
        pool.failureCount = 0
        pool.lastFailureTime = 0L
        pool.loadAttempts++
        pool.nativeAds.add(ad)
        if (pool.requestCount == pool.loadAttempts) {
            pool.adFailedState.value = true
        }
    }

    override fun run() {
        (target as ec.s_2).j = true
    }
}
