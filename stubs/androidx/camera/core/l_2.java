// Stand-in for a CameraX internal under the shrunk name an R8-merged branch in
// app/async/CallbackRunnable calls; the app never reaches that branch.
package androidx.camera.core;

public class l_2 {

    public void o() {
    }
}
