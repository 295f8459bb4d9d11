// Stand-in for a Firebase In-App Messaging listener task under the shrunk name an R8-merged branch
// in app/tasks/ListenerAdapter builds; the app never reaches that branch.
package androidx.lifecycle;

public class f_2 implements Runnable {

    public f_2(Object listener, int kind, Object message) {
    }

    @Override
    public void run() {
    }
}
