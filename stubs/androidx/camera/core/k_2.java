// Stand-in for CameraX's image reader wrapper under the shrunk name an R8-merged branch in
// app/tasks/TaskRunnable passes on; the app never reaches that branch.
package androidx.camera.core;

import cameracore.ImageReaderProxy;

public class k_2 implements ImageReaderProxy {

    @Override
    public AutoCloseable acquireLatestImage() {
        return null;
    }
}
