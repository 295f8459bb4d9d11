package com.torvozo.bloodpressurepro.services.heartrate.camera_service

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.tasks.CameraSetupRunnable
import cameraservice.CameraHolder
import com.torvozo.bloodpressurepro.base.BaseLifecycleEvent
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel
import heartrate2.RegistryOwner
import java.util.concurrent.ExecutorService

class HeartRateCameraXService constructor(
    val previewView: PreviewView,
    val lifecycleOwner: RegistryOwner,
    private val context: Context,
    val cameraListener: MeasureHeartRateViewModel
) : BaseLifecycleEvent() {

    var cameraExecutor: ExecutorService? = null
    var frameAnalyzer: ImageAnalysis.Analyzer? = null
    private var cameraHolder: CameraHolder? = null

    init {
        // The observer is added during construction.
        lifecycleOwner.registry.addObserver(this)
    }

    /**
     * Asks for the camera provider; once it is ready, CameraSetupRunnable binds the preview and
     * the frame analyzer to lifecycleOwner with the torch on.
     */
    fun start() {
        val future = ProcessCameraProvider.getInstance(context)
        cameraHolder = CameraHolder(future)
        future.addListener(CameraSetupRunnable(this, 2, future), ContextCompat.getMainExecutor(context))
    }

    /**
     * Ends the analysis of the previous bind: its executor stops taking frames and its analyzer
     * is dropped. The use cases themselves are unbound by the next bind.
     */
    fun stopCamera() {
        cameraExecutor?.shutdown()
        cameraExecutor = null
        frameAnalyzer = null
    }

    override fun destroy() {
        // shutdown() lets already-submitted tasks finish. Nulling the field makes a repeated
        // destroy() a no-op.
        cameraExecutor?.shutdown()
        cameraExecutor = null
        // Only the reference is dropped here. The holder itself is not closed.
        cameraHolder = null
    }
}
