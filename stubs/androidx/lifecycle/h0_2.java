// Stand-in for AndroidX's process lifecycle owner under the shrunk name an R8-merged branch in
// app/tasks/LifecycleRunnable uses (its delayed pause/stop dispatch); the app never reaches that
// branch.
package androidx.lifecycle;

public class h0_2 {

    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** Whether ON_PAUSE was sent. */
    public boolean c;
    /** Whether ON_STOP was sent. */
    public boolean d;
    public Registry f = new Registry();

    /** The lifecycle registry. */
    public static class Registry {
        public void f(Lifecycle.Event event) {
        }
    }
}
