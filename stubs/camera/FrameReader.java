// Stand-in for CameraX's ImageReaderProxy under the name the R8-merged app/tasks/ImageReaderSource
// and ImageAvailableListener use; the app never reaches them (it reads frames through CameraX's
// public ImageAnalysis).
package camera;

import androidx.camera.core.ImageProxy;

public interface FrameReader {

    ImageProxy acquireImage();

    /** Told when an image is ready. */
    interface OnFrameAvailableListener {
        void onFrameAvailable(FrameReader imageReader);
    }
}
