package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import camera.TagSet;
import metadata.ImageMetadata;

/**
 * 表示可以提供图像信息的事物
 *
 */
@RequiresApi(21)
public interface FrameSource {

    // 注册侦听器
    void registerListener(@NonNull ImageMetadata.Builder listener);

    /**
     * 获取设置
     */
    @NonNull
    TagSet getSettings();

    /*
     * 获取图像的时间
     */
    long getTimestamp();
}
