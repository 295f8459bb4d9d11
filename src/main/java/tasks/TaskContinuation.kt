package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A continuation that represents a suspended coroutine waiting for a Task.
 *
 * When registered as an OnCompleteListener for a Task, this continuation resumes
 * (or fails) the coroutine corresponding to the continuation.
 *
 * @param [T] The type of the result of the task to which this listener is attached
 */
class TaskContinuation<T>(val continuation: CancellableContinuation<Any?>) : OnCompleteListener<T?> {

    /**
     * Handle completion of the task to which this listener is attached.
     * If the task succeeded, the continuation will resume with the task's result.
     * If the task failed, the continuation will resume with the task's Exception.
     * If the task was cancelled, the continuation is cancelled.
     */
    override fun onComplete(task: Task<T?>) {
        // The exception is checked before the cancelled flag, so a task carrying both resumes the
        // coroutine with the exception instead of cancelling it.
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)

        } else if (task.isCanceled) {
            continuation.cancel()

        } else {
            // Reached only with no exception and no cancellation; a null result resumes the
            // coroutine with null.
            continuation.resume(task.result)
        }
    }
}
