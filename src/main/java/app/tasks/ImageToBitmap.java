/*
 * Converts an image to a Bitmap according to its format. RGBA_8888 copies plane 0 into a new
 * ARGB_8888 bitmap of the same size, YUV_420_888 is handed to ImageProcessingUtil, and any other
 * format throws IllegalArgumentException.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

import java.nio.Buffer;

/**
 * 将图像转换为位图
 */
public final class ImageToBitmap {

    @NonNull
    public static Bitmap toBitmap(ImageProxy image) {
        Bitmap reVal;
        switch (image.getFormat()) {
            // RGBA
            case PixelFormat.RGBA_8888:
                reVal = Bitmap.createBitmap(image.getWidth(),
                        image.getHeight(), Bitmap.Config.ARGB_8888);
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
                // The rewind above sets the buffer position to 0, so the copy starts at the first
                // pixel even if the buffer was read before. The row stride is passed because rows
                // may be longer than width times four bytes.
                ImageProcessingUtil.copyByteBufferToBitmap(reVal, image.getPlanes()[0].getBuffer(), image.getPlanes()[0].getRowStride());
                break;
            case ImageFormat.YUV_420_888:
                reVal = ImageProcessingUtil.convertYUVToBitmap(image);
                break;
            default:
                throw new IllegalArgumentException(
                        "Incorrect image format of the input image proxy: " + image.getFormat()
                                + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
        }

        return reVal;
    }
}
