package app.camera2

/** CameraX's camera characteristics wrapper, under the name R8-merged code reads. */
typealias CharacteristicsCompat = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
