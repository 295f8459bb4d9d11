// Stand-in for CameraX's synchronized capture session under the name R8-merged branches in
// app/async/TaskRunnable and app/async/DeferredActionRunnable use; the app never reaches those
// branches.
package app.async;

public class CaptureSession {

    public StateCallback stateCallback() {
        return new StateCallback();
    }

    /** Told when a session closes. */
    public static class StateCallback {
        public void onClosed(CaptureSession session) {
        }
    }
}
