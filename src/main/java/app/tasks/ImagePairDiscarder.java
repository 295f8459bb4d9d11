/*
 * When b is called, second is closed only if both first and second are non-null; otherwise nothing
 * happens.
 */
package app.tasks;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

/**
 * 关闭图像时，若第一个图像存在则关闭第二个图像
 *
 */
public final class ImagePairDiscarder implements androidx.camera.core.d_2.a_2 {
    public final ImageProxy first;
    public final ImageProxy second;

    public ImagePairDiscarder(ImageProxy imageX, ImageProxy imageY) {
        first = imageX;
        second = imageY;
    }

    @Override
    public final void b(ImageProxy image) {
        int processingState = 0;
        // A null first leaves second open even when second is set.
        if (first != null) {
            ImageProxy other = second;
            if (other != null)
                other.close();
        }
    }

}
