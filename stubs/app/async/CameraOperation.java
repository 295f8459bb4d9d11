// Stand-in for a CameraX internal (a queued camera operation) under the name an R8-merged branch in
// app/async/CallbackRunnable2 runs; the app never reaches that branch.
package app.async;

public class CameraOperation {

    public void perform() {
    }
}
