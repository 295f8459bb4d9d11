// Stand-in for CameraX's camera control implementation under the name an R8-merged branch in
// app/async/PixelColorRunnable uses; the app never reaches that branch.
package app.async;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class CaptureControl {

    public SessionCallbacks sessionCallbacks = new SessionCallbacks();

    /** The session's capture callbacks and the executor of each. */
    public static class SessionCallbacks {
        public final Set<CameraCaptureCallback> callbacks = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> executors = new HashMap<>();
    }
}
