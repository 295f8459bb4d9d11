/*
 * Attacher that puts the completer in the shared reference and returns a label that names the
 * request by its hashCode.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

import futures.FutureBridge;

/**
 * 保存可在外部完成以触发 SurfaceRequest 重新创建 Surface 的完成器
 *
 */
public final class SurfaceRecreationResolver implements FutureBridge.Attacher {
    public final androidx.camera.core.p_2 surfaceRequest;
    public final AtomicReference surfaceRef;

    public SurfaceRecreationResolver(androidx.camera.core.p_2 surfaceRequest, AtomicReference atomicReference) {
        this.surfaceRequest = surfaceRequest;
        this.surfaceRef = atomicReference;
    }

    @Override
    public final Object attach(FutureBridge.Completion completer) {
        androidx.camera.core.p_2 request = this.surfaceRequest;
        // getClass() throws NullPointerException on a null request before the completer is stored,
        // so the reference is left unchanged.
        request.getClass();
        this.surfaceRef.set(completer);
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
    }
}
