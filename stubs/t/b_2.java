// Stand-in for CameraX's Camera2 implementation config under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 builds; the app never reaches that branch.
package t;

import android.hardware.camera2.CaptureRequest;

public class b_2 {

    public b_2(Object options) {
    }

    public static Object H(CaptureRequest.Key<?> key) {
        return null;
    }
}
