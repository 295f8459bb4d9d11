/*
 * Resets the pool's retry backoff after a successful native ad load, stores the ad and counts it
 * toward requestCount.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdPoolAltLoadedListener(private val pool: NativeAdPoolAlt) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        pool.retryDelay = pool.config.getBaseRetryDelay()
        pool.failureCount = 0
        pool.lastFailureTime = 0L
        pool.loadAttempts++
        pool.nativeAds.add(ad)
        // Only the load that makes the counts equal sets the flag.
        if (pool.requestCount == pool.loadAttempts) {
            pool.adFailedState.value = true
        }
    }
}
