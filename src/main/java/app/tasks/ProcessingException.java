/*
 * Checked exception for image processing failures, built from a message and a cause that may be
 * null.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 处理图像的异常
 *
 */
@RequiresApi(21)
public final class ProcessingException extends Exception {

    public ProcessingException(int code, @NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
    }

}
