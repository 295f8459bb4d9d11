package cameraimpl

/** CameraX's session-processor surface, under the name R8-merged code uses. */
typealias ProcessorSurface = androidx.camera.core.impl.SessionProcessorSurface
