// Stand-in for a camera device wrapper under the name an R8-merged branch in
// app/tasks/DeferredRunnable uses; the app never reaches that branch.
package camera;

public class CameraController {

    public int state;

    public void close(boolean abort) {
    }

    /** The device state callback; controller is the wrapper it reports to. */
    public static class StateCallback {
        public CameraController controller = new CameraController();
    }
}
