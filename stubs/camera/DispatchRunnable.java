// Stand-in for Lottie's invalidate runnable under the name an R8-merged branch in
// app/tasks/DeferredRunnable builds; the app never reaches that branch.
package camera;

public class DispatchRunnable implements Runnable {

    public DispatchRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
