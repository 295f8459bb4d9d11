/*
 * Performs one two-input action picked by kind, casting target and payload to the types that kind
 * expects. Kind 0 releases a Surface and a SurfaceTexture, kind 1 signals a transformation
 * listener, kind 2 reports a strict-mode violation, and every other kind passes a bid-token
 * listener and an optional string to a helper.
 */
package app.async

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import app.tasks2.TransformationSource
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import strictmode.StrictModeViolation

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        val type = kind
        when (type) {
            0 -> {
                val paramObj = payload
                val window = target as Surface
                val param = paramObj as SurfaceTexture
                window.release()
                param.release()
            }
            1 -> {
                val tracks = target as TransformationSource
                tracks.getTransformationListener().b()
            }
            2 -> {
                val throwable = target as String?
                val exception = payload as StrictModeViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $throwable", exception)
                // Rethrowing after logging makes the violation fail whatever thread runs this
                // runnable, so kind 2 never returns normally.
                throw exception
            }
            else -> {
                val a = target as AppLovinBidTokenCollectionListener
                val param3 = payload as String?
                com.applovin.impl.sdk.utils.m_2.H(a, param3)
            }
        }
    }
}
