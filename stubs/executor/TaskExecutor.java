// Stand-in for a library's task executor under the name an R8-merged branch in
// app/tasks/TaskRunnable uses; the app never reaches that branch.
package executor;

public class TaskExecutor {

    public void onTaskFailed(Exception error) {
    }

    /** Told about a task. */
    public static class Callback {
    }

    /** Reports a failed task to its executor. */
    public static class FailureCallback extends Callback {
        public TaskExecutor executor;
    }
}
