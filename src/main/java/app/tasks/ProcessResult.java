package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 结果
 *
 */
@RequiresApi(21)
public abstract class ProcessResult {

    // 返回结果代码
    @NonNull
    public abstract int getState();

    // 获取详细信息
    @Nullable
    public abstract ProcessError getDetail();

    /**
     * 更多特定信息
     */
    public abstract static class ProcessError {

        // 返回错误代码
        public abstract int getCode();

        // 返回具体错误
        @Nullable
        public abstract Throwable getCause();
    }
}
