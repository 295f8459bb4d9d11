package cameraservice

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/**
 * The pending request for the camera provider of the current start.
 */
class CameraHolder(
    val providerFuture: ListenableFuture<ProcessCameraProvider>
)
