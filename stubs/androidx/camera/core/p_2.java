// Stand-in for CameraX's surface request under the shrunk name R8-merged code uses: its rotation
// listener is implemented by app/alarms/CallbackDispatcher, and branches in app/tasks and
// app/tasks3/DispatchRunnable read its size and future; the app never reaches those branches (it
// asks CameraX for its preview through the public API).
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import listenable.PendingResult;

public class p_2 {

    /** The size the surface is asked for. */
    public Size b;

    /** Completes with the surface once one is provided. */
    public PendingResult<Surface> d;

    public void a(Surface surface, Executor executor, Consumer<b_2> resultListener) {
    }

    /** Rotation and crop of the output. */
    public abstract static class d_2 {

        /** The rotation in degrees. */
        public int b() {
            return 0;
        }
    }

    /** Told when the rotation and crop change. */
    public interface e_2 {
        void b(d_2 info);
    }
}
