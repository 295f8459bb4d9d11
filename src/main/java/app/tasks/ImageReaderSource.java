package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import camera.FrameReader;

/**
 * 提供图像读取器的接口。
 *
 */
@RequiresApi(21)
public interface ImageReaderSource {

    // 返回图像读取器
    @NonNull
    FrameReader getImageReader();
}
