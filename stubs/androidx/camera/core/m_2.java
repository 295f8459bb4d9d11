// Stand-in for a CameraX internal under the shrunk name R8-merged branches in
// app/async/ViewActionRunnable and app/tasks/DeferredRunnable call; the app never reaches those
// branches.
package androidx.camera.core;

public class m_2 {

    public void b() {
    }
}
