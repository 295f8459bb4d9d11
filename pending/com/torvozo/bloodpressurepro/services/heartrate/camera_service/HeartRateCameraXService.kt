package com.torvozo.bloodpressurepro.services.heartrate.camera_service

import android.content.Context
import androidx.camera.view.PreviewView
import cameraservice.CameraHolder
import com.torvozo.bloodpressurepro.base.BaseLifecycleEvent
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel
import heartrate2.RegistryOwner
import java.util.concurrent.ExecutorService

class HeartRateCameraXService constructor(
    private val previewView: PreviewView,
    private val lifecycleOwner: RegistryOwner,
    private val context: Context,
    private val listener: MeasureHeartRateViewModel
) : BaseLifecycleEvent() {

    private var executor: ExecutorService? = null
    private var cameraHolder: CameraHolder? = null

    init {
        // The observer is added during construction.
        lifecycleOwner.registry.addObserver(this)
    }

    override fun destroy() {
        // shutdown() lets already-submitted tasks finish. Nulling the field makes a repeated
        // destroy() a no-op.
        executor?.shutdown()
        executor = null
        // Only the reference is dropped here. The holder itself is not closed.
        cameraHolder = null
    }
}
