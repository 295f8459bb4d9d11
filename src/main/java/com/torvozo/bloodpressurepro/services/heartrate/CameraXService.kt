package com.torvozo.bloodpressurepro.services.heartrate

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.async.TaskRunnable
import com.torvozo.bloodpressurepro.base.BaseLifecycleEvent
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel
import heartrate2.HeartRateFrameAnalyzer
import heartrate2.RegistryOwner
import java.util.concurrent.ExecutorService

class CameraXService constructor(
        val previewView: PreviewView,
        val lifecycleOwner: RegistryOwner,
        private val context: Context,
        val listener: MeasurementViewModel
) : BaseLifecycleEvent() {

    var executor: ExecutorService? = null
    var analyzer: HeartRateFrameAnalyzer? = null

    init {
        // The instance registers itself when constructed, so every new service adds one more
        // observer to the owner's registry.
        lifecycleOwner.registry.addObserver(this)
    }

    /**
     * Asks for the camera provider; once it is ready, TaskRunnable binds the preview and a new
     * frame analyzer to lifecycleOwner with the torch on.
     */
    fun startMeasure() {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(TaskRunnable(this, 2, future), ContextCompat.getMainExecutor(context))
    }

    /**
     * Ends the analysis of the previous bind: its executor stops taking frames and its adapter is
     * released. The use cases themselves are unbound by the next bind.
     */
    fun releaseCamera() {
        executor?.shutdown()
        executor = null
        analyzer?.recognizerHolder?.value?.recognizer?.value?.destroy()
        analyzer = null
    }

    override fun destroy() {
        // shutdown() rejects new tasks but lets tasks already submitted run to completion.
        executor?.shutdown()
        executor = null
        // Every link is a safe call, so if any holder or recognizer is null, nothing is destroyed
        // and no exception is thrown.
        analyzer?.recognizerHolder?.value?.recognizer?.value?.destroy()
        analyzer = null
    }
}
