// Stand-in for CameraX's image reader proxy under the name R8-merged branches in
// app/tasks/TaskRunnable and app/tasks/MiscHelpers use; the app never reaches those branches.
package cameracore;

public interface ImageReaderProxy {

    AutoCloseable acquireLatestImage();

    /** Told when an image is ready. */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
