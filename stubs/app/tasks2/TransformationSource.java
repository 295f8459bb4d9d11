// Stand-in for a CameraX internal (a surface output that reports transformation changes) under the
// name an R8-merged branch in app/async/DispatchRunnable uses; the app never reaches that branch.
package app.tasks2;

public class TransformationSource {

    public Listener getTransformationListener() {
        return new Listener();
    }

    /** Told when the transformation changes. */
    public static class Listener {
        public void b() {
        }
    }
}
