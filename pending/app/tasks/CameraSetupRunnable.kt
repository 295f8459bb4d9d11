package app.tasks

import analysis.FrameAnalyzer
import android.view.Surface
import cameracore.AnalysisConfig
import cameracore.ConfigBundle
import cameracore.ConfigValidator
import cameracore.PreviewConfig
import com.applovin.sdk.AppLovinSdk
import com.torvozo.bloodpressurepro.services.heartrate.camera_service.HeartRateCameraXService
import future.ListenableFuture
import scope.LifecycleScopes
import heartrate2.MeasurementState
import util.Consumer
import java.util.concurrent.Executors

class CameraSetupRunnable(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Consumer).accept(androidx.camera.core.b_2(3, arg as Surface?))
            1 -> com.applovin.impl.sdk.n_2.a(target as com.applovin.impl.sdk.n_2?, arg as AppLovinSdk.SdkInitializationListener?)
            else -> {
                val service = target as HeartRateCameraXService
                val future = arg as ListenableFuture
                // The old camera stops before the executor and analyzer are replaced, so earlier
                // use cases never run on the new ones.
                service.stopCamera()
                service.cameraExecutor = Executors.newSingleThreadExecutor()
                val owner = service.lifecycleOwner
                val scope = LifecycleScopes.get(owner)
                val listener = service.cameraListener
                service.frameAnalyzer = FrameAnalyzer(listener, scope)
                // Blocks until the provider future completes. This is outside the try, so a failed
                // future propagates to the caller.
                val provider = future.get() as androidx.camera.lifecycle.f_2
                val previewBuilder = androidx.camera.core.l_2.a_2()
                val previewConfig = PreviewConfig(ConfigBundle.from(previewBuilder.a))
                // Each config is validated before its use case is built from it.
                ConfigValidator.validate(previewConfig)
                val preview = androidx.camera.core.l_2(previewConfig)
                preview.E(service.previewView.getSurfaceProvider())
                val analysisBuilder = androidx.camera.core.e_2.c_2()
                val analysisConfig = AnalysisConfig(ConfigBundle.from(analysisBuilder.a))
                ConfigValidator.validate(analysisConfig)
                val imageAnalysis = androidx.camera.core.e_2(analysisConfig)
                val executor = service.cameraExecutor
                // If the executor or analyzer is null, nothing is bound and no state change is
                // reported.
                if (executor != null) {
                    val analyzer = service.frameAnalyzer
                    if (analyzer != null) {
                        imageAnalysis.D(executor, analyzer)
                        val selector = CameraSelector.DEFAULT_BACK_CAMERA
                        // Any exception while binding or enabling the torch becomes
                        // STATE_BIND_LIFECYCLE_FAILED instead of propagating.
                        try {
                            provider.d()
                            val camera = provider.a(owner, selector, preview, imageAnalysis)
                            // The torch is enabled only when the bound camera reports a flash
                            // unit. Without one the bind still stands.
                            if (camera.getCameraInfo().hasFlashUnit()) {
                                camera.getCameraControl().enableTorch()
                            }
                        } catch (e: Exception) {
                            listener.onMeasurementStateChange(MeasurementState.STATE_BIND_LIFECYCLE_FAILED)
                        }
                    }
                }
            }
        }
    }
}
