/*
 * Runs one of several deferred actions chosen by kind, casting first and second to the types that
 * action needs. Kind 0 runs a task with tracking, kind 1 sets up a camera input surface, kind 2
 * forwards to a static call, and any other value saves a blood pressure record from the fragment.
 * Wrong types for the chosen kind throw ClassCastException.
 */
package app.tasks3

import android.graphics.SurfaceTexture
import android.view.Surface

import app.camera.SurfaceProvider
import app.camera.TextureCallback
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.SaveRecordCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.model.BloodPressureRecord

class DispatchRunnable(val first: Any, val kind: Int, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = first as TaskTracker.Task
                val runnable = second as Runnable
                // afterTask runs even if the runnable throws, so the tracker learns that the task
                // ended either way.
                try {
                    runnable.run()
                } finally {
                    task.afterTask()
                }
                return
            }
            1 -> {
                val provider = first as SurfaceProvider
                val request = second as androidx.camera.core.p_2
                provider.inputSurfaceCount++
                val renderer = provider.renderer
                // The renderer is prepared and activated before its texture id is used to build
                // the SurfaceTexture.
                renderer.prepare(true)
                renderer.activate()
                val texture = SurfaceTexture(renderer.textureId)
                texture.setDefaultBufferSize(request.b.width, request.b.height)
                val surface = Surface(texture)
                // The surface goes to the request together with the provider's executor and a
                // TextureCallback that holds both the texture and the surface.
                request.a(surface, provider.executor, TextureCallback(provider, texture, surface))
                // Frame notifications go to the provider on its handler; the listener is
                // registered only after the surface has been handed over.
                texture.setOnFrameAvailableListener(provider, provider.handler)
                return
            }
            2 -> {
                com.applovin.exoplayer2.d.g_2.a_2.f(
                    first as com.applovin.exoplayer2.d.g_2.a_2,
                    second as com.applovin.exoplayer2.d.g_2
                )
                return
            }
        }
        // Any kind other than 0, 1 or 2 falls through to here.
        val fragment = first as NewHeartRateManuallyFragment
        val record = second as BloodPressureRecord
        // Saves in lifecycleScope, so the work stops if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch { SaveRecordCoroutine(fragment, record).run() }
    }
}
