package com.torvozo.bloodpressurepro.services.heartrate

import android.content.Context
import androidx.camera.view.PreviewView
import com.torvozo.bloodpressurepro.base.BaseLifecycleEvent
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel
import heartrate2.HeartRateFrameAnalyzer
import heartrate2.RegistryOwner
import java.util.concurrent.ExecutorService

class CameraXService constructor(
        private val previewView: PreviewView,
        private val lifecycleOwner: RegistryOwner,
        private val context: Context,
        private val listener: MeasurementViewModel
) : BaseLifecycleEvent() {

    private var executor: ExecutorService? = null
    private var adapterHolder: HeartRateFrameAnalyzer? = null

    init {
        // The instance registers itself when constructed, so every new service adds one more
        // observer to the owner's registry.
        lifecycleOwner.registry.addObserver(this)
    }

    override fun destroy() {
        // shutdown() rejects new tasks but lets tasks already submitted run to completion.
        executor?.shutdown()
        executor = null
        // Every link is a safe call, so if any holder or recognizer is null, nothing is destroyed
        // and no exception is thrown.
        adapterHolder?.recognizerHolder?.value?.recognizer?.value?.destroy()
        adapterHolder = null
    }
}
