/*
 * A SurfaceSlot with format 34 and the given size whose surface future is the request's d field.
 * That same future is returned on every call, so all callers share it.
 */
package app.tasks;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import camera.SurfaceSlot;
import listenable.PendingResult;

/**
 * 使用给定大小和格式 34 创建的 [SurfaceSlot]，其 Surface 来自所给的请求。
 */
public final class SizedSurfaceRequest extends SurfaceSlot {
    public final androidx.camera.core.p_2 request;

    public SizedSurfaceRequest(androidx.camera.core.p_2 request, Size size) {
        super(34, size);
        this.request = request;
    }

    @NonNull
    @Override
    public final PendingResult<Surface> createSurface() {
        return this.request.d;
    }
}
