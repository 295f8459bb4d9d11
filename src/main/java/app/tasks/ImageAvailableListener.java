/*
 * Forwards each frame-available signal to a single completer. The acquired image becomes the
 * result, while a null image or an IllegalStateException fails it.
 */
package app.tasks;

import androidx.camera.core.ImageProxy;

import camera.FrameReader;
import futures.FutureBridge;

/**
 * 图像读取器有可用图像时，将其交给完成器
 */
public final class ImageAvailableListener implements FrameReader.OnFrameAvailableListener {

    public final FutureBridge.Completion completer;

    public ImageAvailableListener(FutureBridge.Completion completer) {
        this.completer = completer;
    }

    @Override
    public final void onFrameAvailable(FrameReader imageReader) {
        FutureBridge.Completion completer = this.completer;
        try {
            // 从读取器获取图像
            ImageProxy image = imageReader.acquireImage();
            if (image != null) {
                // 如果完成器未接受该图像作为结果值，则关闭图像
                if (!completer.complete(image)) {
                    image.close();
                }
            } else {
                completer.fail(new IllegalStateException("Unable to acquire image"));
            }
        } catch (IllegalStateException e) {
            // Propagating the error.
            completer.fail(e);
        }
    }
}
