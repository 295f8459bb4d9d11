package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

/**
 * Suspends the current coroutine until the Task is completed and returns its result.
 */
suspend fun <T> Task<T?>.await(): T? {
    // Fast path - the provided task is already complete
    if (isComplete) {
        // If the task completed with an exception, throw it
        val e = exception
        // A stored exception wins over the cancelled flag, the same order TaskContinuation uses.
        if (e != null) {
            throw e
        }

        // If the task was cancelled, throw an exception to propagate that
        // cancellation outwards. In most cases, this should cancel the
        // coroutine that is currently executing.
        return if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")

        } else {
            result
        }
    }

    // The cast to Any? lets TaskContinuation take one continuation type for every T. Its listener
    // runs on TaskExecutor.
    return suspendCancellableCoroutine { continuation: CancellableContinuation<T?> ->
        @Suppress("UNCHECKED_CAST")
        val continuationPassOn = continuation as CancellableContinuation<Any?>
        addOnCompleteListener(TaskExecutor, TaskContinuation<T?>(continuationPassOn))
    }
}
