// Stand-in for CameraX's texture-view preview under the shrunk name an R8-merged branch in
// app/async/TransportHandler writes to; the app never reaches that branch.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class e_2 {

    /** Holds the completer of the next frame. */
    public final AtomicReference<Object> k = new AtomicReference<>();
}
