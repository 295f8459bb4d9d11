// Stand-in for CameraX's surface-view preview under the shrunk name an R8-merged branch in
// app/async/DeferredActionRunnable uses; the app never reaches that branch.
package androidx.camera.view;

public class c_2 {

    /** Its surface request callback. */
    public static class a_2 {
    }
}
