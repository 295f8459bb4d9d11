// Stand-in for CameraX's surface-release callback under the name an R8-merged branch in
// app/tasks3/DispatchRunnable builds; the app never reaches that branch.
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.b_2;
import androidx.core.util.Consumer;

public class TextureCallback implements Consumer<b_2> {

    public TextureCallback(SurfaceProvider provider, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(b_2 result) {
    }
}
