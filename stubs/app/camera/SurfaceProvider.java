// Stand-in for CameraX's default surface processor under the name an R8-merged branch in
// app/tasks3/DispatchRunnable uses; the app never reaches that branch.
package app.camera;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.concurrent.Executor;

public class SurfaceProvider implements SurfaceTexture.OnFrameAvailableListener {

    public int inputSurfaceCount;
    public Renderer renderer = new Renderer();
    public Executor executor;
    public Handler handler;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /** The OpenGL renderer. */
    public static class Renderer {
        public int textureId;

        public void prepare(boolean ready) {
        }

        public void activate() {
        }
    }
}
