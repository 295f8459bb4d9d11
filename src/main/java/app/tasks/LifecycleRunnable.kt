/*
 * Runs one of several actions chosen by kind, casting target to the type each branch needs. Kind 1
 * checks two counters on a lifecycle object and dispatches ON_PAUSE and then ON_STOP through its
 * f.
 */
package app.tasks

import androidx.lifecycle.Lifecycle
import com.applovin.mediation.nativeAds.MaxNativeAdView
import stubs.SimpleTask

class LifecycleRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.core.h_2.g_2).c()
            1 -> (target as androidx.lifecycle.h0_2).let { processOwner ->
                if (processOwner.b == 0) {
                    processOwner.c = true
                    processOwner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                // c may have just been set above, so when both b and a are 0 a single run sends
                // ON_PAUSE first and then ON_STOP, and sets d.
                if (processOwner.a == 0 && processOwner.c) {
                    processOwner.f.f(Lifecycle.Event.ON_STOP)
                    processOwner.d = true
                }
            }
            2 -> {
                target as SimpleTask
                throw NullPointerException()
            }
            3 -> com.applovin.impl.sdk.j_2.h(target as com.applovin.impl.sdk.j_2?)
            else -> MaxNativeAdView.a(target as MaxNativeAdView?)
        }
    }
}
