/*
 * Records each failed load on its NativeAdPoolAlt: it raises failureCount, stamps lastFailureTime
 * for the backoff and sets adFailedState to true.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdPoolAltFailListener(private val pool: NativeAdPoolAlt) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        pool.failureCount++
        pool.lastFailureTime = System.currentTimeMillis()
        pool.adFailedState.value = true
    }
}
