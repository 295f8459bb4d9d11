/*
 * Runs one action chosen by kind on target. Kind 0 fails every registered capture callback, kinds
 * 1 to 4 forward to static helpers, and any other kind drives native-ad loading on a
 * LevelPlayNativeAd, setting it up at most once and then loading or reporting failure.
 */
package app.async

import cameraimpl.CaptureFailure
import cameraimpl.CaptureRequestConfig
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder

class NativeAdRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val session = target as CaptureRequestConfig
                for (fragmentLifecycleCallbacks in session.callbacks) {
                    // Each callback receives its own new CaptureFailure instance.
                    fragmentLifecycleCallbacks.onCaptureFailed(CaptureFailure())
                }
            }
            1 -> com.applovin.impl.adview.activity.b.e_2.r(target as com.applovin.impl.adview.activity.b.e_2)
            2 -> MaxAdViewImpl.i(target as MaxAdViewImpl)
            3 -> com.applovin.impl.sdk.a.h_2.q(target as com.applovin.impl.sdk.a.h_2)
            4 -> com.applovin.impl.sdk.n_2.c(target as com.applovin.impl.sdk.n_2)
            else -> {
                val loadedAd = target as LevelPlayNativeAd
                // compareAndSet on g lets only the first run for a given ad fetch d, register the
                // ad and build b, even if several threads run this at once.
                if (loadedAd.g.compareAndSet(false, true)) {
                    loadedAd.d = com.ironsource.mediationsdk.p_2.p().i()
                    loadedAd.d?.let {
                        it.a(loadedAd)
                        val placementsManager = com.ironsource.mediationsdk.p_2.p().r(loadedAd.a)
                        loadedAd.b = Placement(placementsManager)
                    }
                }
                // If d stayed null after set-up, g is already true, so every later run on this ad
                // skips set-up and reports the init failure through c whenever c is set.
                val activeNativeAd = loadedAd.d
                if (activeNativeAd != null) {
                    activeNativeAd.a(loadedAd.b)
                } else {
                    loadedAd.c?.let {
                        it.onAdLoadFailed(loadedAd, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"))
                    }
                }
            }
        }
    }
}
