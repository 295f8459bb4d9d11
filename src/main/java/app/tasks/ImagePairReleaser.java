/*
 * Behaves like ImagePairDiscarder: b closes second only when both first and second are non-null.
 */
package app.tasks;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

/**
 * 关闭图像时，若第一个图像存在则关闭第二个图像
 */
public final class ImagePairReleaser implements androidx.camera.core.d_2.a_2 {
    public final ImageProxy first;
    public final ImageProxy second;

    public ImagePairReleaser(ImageProxy first, ImageProxy second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(ImageProxy image) {
        int processingState = 0;
        // first serves only as a gate here; this callback never closes it.
        if (this.first != null) {
            ImageProxy second = this.second;
            if (second != null) {
                second.close();
            }
        }
    }
}
