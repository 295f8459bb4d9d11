// Stand-in for a CameraX internal under the shrunk name R8-merged branches in
// app/tasks/LifecycleRunnable call and app/tasks/ListenerAdapter implement; the app never reaches
// those branches.
package androidx.camera.core;

public class h_2 {

    public static class g_2 {
        public void c() {
        }

        /** A callback of g_2. */
        public interface b_2 {
        }
    }
}
