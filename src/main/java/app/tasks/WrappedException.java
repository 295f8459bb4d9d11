/*
 * Checked exception that carries only another throwable as its cause, which may be null.
 */
package app.tasks;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 包装另一个异常的异常。
 *
 */
@RequiresApi(21)
public final class WrappedException extends Exception {

    public WrappedException(@Nullable Throwable cause) {
        super(cause);
    }

}
