// Stand-in for CameraX's deferrable surface under the name an R8-merged branch in
// app/ui/MultiListenerAdapter writes to; the app never reaches that branch.
package app.camera;

import app.futures.FutureAdapter;

public class DeferrableSurface {

    public final Object lock = new Object();

    /** Completes the surface's termination future. */
    public FutureAdapter.Completer<Object> terminationCompleter;
}
