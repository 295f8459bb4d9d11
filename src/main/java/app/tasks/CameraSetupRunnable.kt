/*
 * Runs one of three actions chosen by kind. Kind 0 passes a value built from arg to a Consumer
 * target, and kind 1 forwards target and arg to a static call. Any other kind rebuilds the
 * heart-rate camera pipeline on a HeartRateCameraXService. It stops the old camera, stores a new
 * single-thread executor and FrameAnalyzer on the service, and takes the provider from the future.
 * It then binds a preview and an analysis use case to the service's lifecycle owner on the back
 * camera, with the torch on where a flash exists.
 */
package app.tasks

import analysis.FrameAnalyzer
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.google.common.util.concurrent.ListenableFuture
import com.torvozo.bloodpressurepro.services.heartrate.camera_service.HeartRateCameraXService
import heartrate2.MeasurementState
import util.Consumer
import java.util.concurrent.Executors

/**
 * target, kind and arg are untyped, and each branch casts them, so a kind paired with the wrong
 * objects fails with a cast exception at run time.
 */
class CameraSetupRunnable(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Consumer).accept(androidx.camera.core.b_2(3, arg as Surface?))
            1 -> com.applovin.impl.sdk.n_2.a(target as com.applovin.impl.sdk.n_2?, arg as AppLovinSdk.SdkInitializationListener?)
            else -> {
                val service = target as HeartRateCameraXService
                val future = arg as ListenableFuture<*>
                // stopCamera runs before cameraExecutor and frameAnalyzer are replaced, so the new
                // pipeline starts from a stopped camera.
                service.stopCamera()
                service.cameraExecutor = Executors.newSingleThreadExecutor()
                val owner = service.lifecycleOwner
                val scope = owner.lifecycleScope
                val listener = service.cameraListener
                service.frameAnalyzer = FrameAnalyzer(listener, scope)
                // get() blocks the running thread until the provider future completes, and a
                // failed future throws here, outside the try block below.
                val provider = future.get() as ProcessCameraProvider
                val previewBuilder = Preview.Builder()
                // build() validates each config before its use case is built from it.
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(service.previewView.getSurfaceProvider())
                val analysisBuilder = ImageAnalysis.Builder()
                val imageAnalysis = analysisBuilder.build()
                val executor = service.cameraExecutor
                // The executor and analyzer are read back from the service properties, and nothing
                // is bound unless both are non-null.
                if (executor != null) {
                    val analyzer = service.frameAnalyzer
                    if (analyzer != null) {
                        imageAnalysis.setAnalyzer(executor, analyzer)
                        val selector = CameraSelector.DEFAULT_BACK_CAMERA
                        try {
                            // unbindAll clears the use cases bound through this provider before
                            // the new preview and analysis pair is bound.
                            provider.unbindAll()
                            val camera = provider.bindToLifecycle(owner, selector, preview, imageAnalysis)
                            // The torch is enabled only when the camera reports a flash unit, and
                            // the result of enableTorch is not awaited.
                            if (camera.getCameraInfo().hasFlashUnit()) {
                                camera.getCameraControl().enableTorch(true)
                            }
                        } catch (e: Exception) {
                            // Any exception from unbinding, binding or torch control reaches the
                            // listener as this single state.
                            listener.onMeasurementStateChange(MeasurementState.STATE_BIND_LIFECYCLE_FAILED)
                        }
                    }
                }
            }
        }
    }
}
