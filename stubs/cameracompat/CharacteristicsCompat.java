// Stand-in for CameraX's camera characteristics wrapper under the name an R8-merged branch in
// app/async/ListenerAdapter reads; the app never reaches that branch.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {

    public Object get(CameraCharacteristics.Key<?> key) {
        return null;
    }
}
