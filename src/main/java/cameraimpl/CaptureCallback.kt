package cameraimpl

/** CameraX's capture callback, under the name R8-merged code uses. */
typealias CaptureCallback = androidx.camera.core.impl.CameraCaptureCallback
