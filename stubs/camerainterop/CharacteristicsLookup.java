// Stand-in for a CameraX internal (a camera-characteristics source) under the name
// app/async/ListenerAdapter implements; the app never calls it as such.
package camerainterop;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsLookup {

    Object get(CameraCharacteristics.Key<?> key);
}
