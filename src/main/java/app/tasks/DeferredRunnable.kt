/*
 * Runs one of several deferred actions chosen by kind: closing a camera controller, updating an
 * AnimatedDrawable, starting a MediaCodec, forwarding to static helpers, or starting ads from
 * StartActivity. Kind 3 is the only branch that touches shared state. It holds the drawable's
 * renderSemaphore while it updates the composition layer. It also creates a main-thread Handler
 * and an invalidate runnable once and then reuses them on later runs.
 */
package app.tasks

import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import animation.AnimatedDrawable
import camera.CameraController
import camera.DispatchRunnable
import com.torvozo.bloodpressurepro.App
import start.StartActivity
import stubs.ListTask

class DeferredRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.core.m_2).b()
            1 -> (target as CameraController.StateCallback).let {
                // The controller is closed only while its state equals 2, and in any other state
                // this run does nothing.
                if (it.controller.state == 2) {
                    it.controller.close(false)
                }
            }
            2 -> {
                target as ListTask
                emptyList<Any>()
                throw NullPointerException()
            }
            3 -> {
                val drawable = target as AnimatedDrawable
                val semaphore = drawable.renderSemaphore
                val layer = drawable.compositionLayer
                if (layer != null) {
                    // The acquired flag makes the finally block release only a permit that was
                    // actually taken, so an interrupt during acquire releases nothing.
                    var acquired = false
                    try {
                        semaphore.acquire()
                        acquired = true
                        // The layer's progress is copied from the animator while the semaphore is
                        // held, so it does not change while another holder of the semaphore works
                        // with the layer.
                        layer.setProgress(drawable.animator.getProgress())
                        // An invalidation is posted only when the static asyncEnabled flag is set
                        // and the drawable is currently drawing.
                        if (AnimatedDrawable.asyncEnabled && drawable.isDrawing) {
                            // The Handler and DispatchRunnable are created on first need and
                            // stored on the drawable, so every later run posts the same runnable
                            // instance.
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = Handler(Looper.getMainLooper())
                                drawable.invalidateRunnable = DispatchRunnable(drawable, 2)
                            }
                            drawable.mainHandler!!.post(drawable.invalidateRunnable)
                        }
                    } catch (e: InterruptedException) {
                        // ignored
                    } finally {
                        if (acquired) semaphore.release()
                    }
                }
            }
            4 -> (target as MediaCodec).start()
            5 -> com.applovin.impl.sdk.e.f_2.c(target as com.applovin.impl.sdk.e.f_2?)
            6 -> com.applovin.impl.sdk.utils.u_2.f(target as com.applovin.impl.sdk.utils.u_2.a_2?)
            else -> {
                val activity = target as StartActivity
                // The flag is set before any ads load, then both native managers load and the
                // activity's ad helper shows with false.
                App.getInstance().adsInitialized = true
                App.getInstance().nativeManager.loadAds()
                App.getInstance().languageNativeManager.loadAds()
                val adHelper = activity.getAdHelper()
                adHelper.show(false, activity)
            }
        }
    }
}
