// Stand-in for CameraX's capture session implementation under the name R8-merged branches in
// app/async/TaskRunnable and app/async/WebViewReattachRunnable use; the app never reaches those
// branches.
package app.async;

import java.util.LinkedHashSet;
import java.util.Set;

public class CaptureSessionImpl extends CaptureSession {

    /** The repository that tracks open and closing sessions. */
    public Repository repository = new Repository();

    /** The callback told when the session closes. */
    public CaptureSession.StateCallback callback;

    public void onSessionFinished(CaptureSession session) {
    }

    /** Open and closing sessions, guarded by lock. */
    public static class Repository {
        public final Object lock = new Object();
        public final Set<CaptureSession> activeSessions = new LinkedHashSet<>();
        public final Set<CaptureSession> closingSessions = new LinkedHashSet<>();
    }
}
