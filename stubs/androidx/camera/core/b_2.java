// Stand-in for CameraX's surface request result under the shrunk name R8-merged branches in
// app/tasks/CameraSetupRunnable and SurfaceConsumerRunner build; the app never reaches those branches.
package androidx.camera.core;

import android.view.Surface;

public class b_2 {

    public b_2(int resultCode, Surface surface) {
    }
}
