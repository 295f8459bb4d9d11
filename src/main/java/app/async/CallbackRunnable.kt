/*
 * Runs one of six fixed actions chosen by kind, casting target to the type that action needs, so a
 * target of the wrong type throws ClassCastException only when the runnable runs. Kind 0 ends a
 * ProcessingSession's processor session, kind 4 calls onUIReady, and any kind outside 0 to 4
 * reaches the token-listener call.
 */
package app.async

import com.ironsource.gd
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation

class CallbackRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ProcessingSession).processor.deInitSession()
            1 -> (target as androidx.camera.core.l_2).o()
            2 -> com.applovin.impl.adview.activity.b.b_2.j(target as com.applovin.impl.adview.activity.b.b_2)
            3 -> com.applovin.impl.sdk.a.h_2.u(target as com.applovin.impl.sdk.a.h_2)
            4 -> {
                val uiScreen = target as gd.b
                uiScreen.onUIReady()
            }
            else -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
        }
    }
}
