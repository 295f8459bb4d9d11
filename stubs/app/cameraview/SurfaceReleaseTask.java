// Stand-in for a CameraX view internal (a surface release) under the name an R8-merged branch in
// app/async/DeferredActionRunnable runs; the app never reaches that branch.
package app.cameraview;

public interface SurfaceReleaseTask {
    void release();
}
