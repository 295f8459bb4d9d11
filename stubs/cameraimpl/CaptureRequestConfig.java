// Stand-in for CameraX's capture config under the name an R8-merged branch in
// app/async/NativeAdRunnable reads; the app never reaches that branch.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public class CaptureRequestConfig {

    public final List<Callback> callbacks = new ArrayList<>();

    /** Told of capture results. */
    public static class Callback {
        public void onCaptureFailed(CaptureFailure failure) {
        }
    }
}
