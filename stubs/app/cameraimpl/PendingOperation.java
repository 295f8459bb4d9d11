// Stand-in for a CameraX internal (a queued camera operation) that an R8-merged branch in
// app/async/ViewActionRunnable runs; the app never reaches that branch.
package app.cameraimpl;

public class PendingOperation {

    public void execute() {
    }
}
