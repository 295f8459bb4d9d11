// Stand-in for a library's tracked task under the name an R8-merged branch in
// app/tasks3/DispatchRunnable uses; the app never reaches that branch.
package app.tasks3;

public class TaskTracker {

    /** A tracked task; afterTask runs once its work is done. */
    public static class Task {
        public void afterTask() {
        }
    }
}
