/*
 * Runs one of six single-target actions selected by kind, casting target to the type that action
 * expects; any kind outside 0 to 4 reaches the load-timeout handler.
 */
package app.async

import cameraimpl.DeferredSurface
import com.ironsource.ja_2
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState

class LoadTaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as DeferredSurface
                // openSurfaces is reached through the class rather than an instance, so this
                // removal changes state that every session sees.
                ProcessingSession.openSurfaces.remove(callback)
            }
            1 -> com.applovin.impl.adview.activity.b.e_2.o(target as com.applovin.impl.adview.activity.b.e_2)
            2 -> com.applovin.impl.sdk.a.h_2.t(target as com.applovin.impl.sdk.a.h_2)
            3 -> com.applovin.impl.sdk.n_2.h(target as com.applovin.impl.sdk.n_2)
            4 -> (target as ja_2).s()
            else -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
        }
    }
}
