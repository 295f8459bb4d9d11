// Stand-in for CameraX's deferrable surface under the name an R8-merged branch in
// app/async/LoadTaskRunnable uses; the app never reaches that branch.
package cameraimpl;

public class DeferredSurface {
}
