// Stand-in for a CameraX internal (a deferred camera task) that an R8-merged branch in
// app/async/DelegateRunnable runs; the app never reaches that branch.
package app.async;

public class DeferredCameraTask {

    public static void process(DeferredCameraTask task) {
    }
}
