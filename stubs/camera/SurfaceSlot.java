// Stand-in for CameraX's DeferrableSurface under the name the R8-merged
// app/tasks/SizedSurfaceRequest extends; the app never reaches it.
package camera;

import android.util.Size;
import android.view.Surface;

import listenable.PendingResult;

public abstract class SurfaceSlot {

    public SurfaceSlot(int format, Size size) {
    }

    public abstract PendingResult<Surface> createSurface();
}
