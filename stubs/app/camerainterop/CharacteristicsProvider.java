// Stand-in for a CameraX internal (a camera-characteristics source) that app/alarms/CallbackDispatcher
// implements; the app never calls it as such.
package app.camerainterop;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsProvider {

    Object getCharacteristic(CameraCharacteristics.Key<?> key);
}
