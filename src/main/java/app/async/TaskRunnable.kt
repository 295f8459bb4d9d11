/*
 * Runs one of three camera tasks chosen by kind, casting target and argument to the types each
 * needs. Kind 0 drops a closed capture session from its repository, then notifies the session and
 * its callback. The default kind rebuilds the heart-rate camera pipeline: it releases the old
 * camera, creates a fresh executor and analyzer, waits for the provider, and binds preview and
 * analysis to the back camera.
 */
package app.async

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.torvozo.bloodpressurepro.services.heartrate.CameraXService
import java.util.Objects
import java.util.concurrent.Executors
import heartrate2.HeartRateFrameAnalyzer
import heartrate2.MeasurementState

class TaskRunnable(private val target: Any, private val kind: Int, private val argument: Any) : Runnable{
    override fun run() { when (kind) {
        0 -> {
            val session = target as CaptureSessionImpl
            val closedSession = argument as CaptureSession
            val repository = session.repository
            // Both lists change under one lock, so no other holder of that lock sees the session
            // in only one of them; callbacks run after the lock is released.
            synchronized(repository.lock) {
                repository.activeSessions.remove(session)
                repository.closingSessions.remove(session)
            }
            session.onSessionFinished(closedSession)
            // Throws NullPointerException before onClosed if no callback is set.
            Objects.requireNonNull(session.callback)
            session.callback.onClosed(closedSession)
        }
        1 -> (target as androidx.camera.core.p_2.e_2).b(argument as androidx.camera.core.p_2.d_2)
        else -> {
            val service = target as CameraXService
            val cameraProvideFuture = argument as ListenableFuture<*>
            service.releaseCamera()
            service.executor = Executors.newSingleThreadExecutor()
            val listener = service.listener
            service.analyzer = HeartRateFrameAnalyzer(listener)
            // get() blocks this thread until the provider future completes, and a failed future
            // throws here, outside the try below.
            val provider = cameraProvideFuture.get() as ProcessCameraProvider
            val builder = Preview.Builder()
            val preview = builder.build()
            preview.setSurfaceProvider(service.previewView.surfaceProvider)
            val analysisBuilder = ImageAnalysis.Builder()
            val analysis = analysisBuilder.build()
            val executor = service.executor
            if (executor != null) {
                val analyzer = service.analyzer
                if (analyzer != null) {
                    analysis.setAnalyzer(executor, analyzer)
                    val backCamera = CameraSelector.DEFAULT_BACK_CAMERA
                    try {
                        // Unbinding first clears earlier use cases so the new preview and analysis
                        // bind alone; a bind failure reaches the listener as
                        // STATE_BIND_LIFECYCLE_FAILED instead of being thrown.
                        provider.unbindAll()
                        val camera = provider.bindToLifecycle(service.lifecycleOwner, backCamera, preview, analysis)
                        if (camera.cameraInfo.hasFlashUnit()) camera.cameraControl.enableTorch(true)
                    } catch (e: Exception) {
                        listener.onMeasurementStateChange(MeasurementState.STATE_BIND_LIFECYCLE_FAILED)
                    }
                }
            }
        }
    } }
}
