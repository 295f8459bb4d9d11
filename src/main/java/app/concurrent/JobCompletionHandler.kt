package app.concurrent

import java.util.concurrent.CancellationException

/**
 * Bridges coroutine job completion (Job) with a ListenableFuture by settling the future
 * when the underlying job completes or is cancelled.
 */
internal class JobCompletionHandler(
    private val future: CoroutineListenableFuture<*>
) : (Throwable?) -> Unit {
    /**
     * A null cause means normal completion, and the future must already be done by then, or
     * require throws IllegalArgumentException.
     */
    override operator fun invoke(cause: Throwable?) {
        when (cause) {
            null -> require(future.future.isDone)

            is CancellationException -> future.future.cancel(true)
            else -> future.future.setException(cause.cause ?: cause)
        }
    }
}
