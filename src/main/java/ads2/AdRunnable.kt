/*
 * Types 1 and 2 pass target and argument to static methods of the cast classes. Any other type
 * reports an impression to the native ad's c listener, if one is set. A mismatched cast throws.
 */
package ads2

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

// Runs one of several ad callbacks, chosen by type.
class AdRunnable(val target: Any, val type: Int, val argument: Any) : Runnable {

    override fun run() {
        when (type) {
            1 -> MaxAdViewImpl.j(target as MaxAdViewImpl, argument as com.applovin.impl.mediation.b.b_2)
            2 -> com.applovin.impl.mediation.g_2.r(target as com.applovin.impl.mediation.g_2, argument as Runnable)
            else -> {
                val ad = target as LevelPlayNativeAd
                ad.c?.onAdImpression(ad, argument as AdInfo)
            }
        }
    }
}
