/*
 * Performs one deferred action chosen by kind on a target cast to the matching type: notifying
 * sessions they closed, releasing a surface, redrawing a drawable, calling static helpers, or
 * setting a flag.
 */
package app.async

import android.graphics.drawable.Drawable
import app.animation.AnimatedDrawable
import app.cameraview.SurfaceReleaseTask
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.ironsource.gd_2

class DeferredActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() { when (kind) {
        // Sessions are notified in the set's insertion order, each passed to its own state
        // callback.
        0 -> for (item in target as LinkedHashSet<CaptureSession>) item.stateCallback().onClosed(item)
        1 -> ((target as androidx.camera.view.c_2.a_2) as SurfaceReleaseTask).release()
        2 -> {
            val drawable = target as AnimatedDrawable
            val debug = AnimatedDrawable.DEBUG
            // A drawable with no callback is not attached to a host, so the redraw request is
            // skipped.
            val callback: Drawable.Callback? = drawable.callback
            if (callback != null) callback.invalidateDrawable(drawable)
        }
        3 -> com.applovin.impl.mediation.g_2.k(target as com.applovin.impl.mediation.g_2)
        4 -> com.applovin.impl.sdk.a.f_2.b(target as com.applovin.impl.sdk.a.f_2)
        5 -> MaxAdPlacer.b(target as MaxAdPlacer)
        else -> {
            val wrapper = target as gd_2
            wrapper.f = true
        }
    } }
}
