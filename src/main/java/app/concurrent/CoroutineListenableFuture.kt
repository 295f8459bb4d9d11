/*
 * Exposes a coroutine Job as a ListenableFuture by delegating every future method to an internal
 * ResolvableFuture. A JobCompletionHandler, registered at construction, settles that future: it
 * cancels it when the job is cancelled and fails it with the job's unwrapped error.
 */
package app.concurrent

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * Adapts a Kotlin coroutine Job into a guava-style ListenableFuture.
 *
 * Completion of the underlying Job is mirrored into the returned future.
 */
internal class CoroutineListenableFuture<T> internal constructor(job: Job) :
    ListenableFuture<T> {
    internal val job: Job = job
    /**
     * When the job completes normally, the handler only requires this future to be done, so other
     * code must set its value before the job finishes.
     */
    internal val future: ResolvableFuture<T> = ResolvableFuture.create()

    init {
        job.invokeOnCompletion(JobCompletionHandler(this))
    }

    override fun addListener(
        listener: Runnable,
        executor: Executor
    ) {
        future.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Only the future is cancelled here; the job itself is not touched.
        return future.cancel(mayInterruptIfRunning)
    }

    override fun get(): T {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        return future.get(timeout, unit)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled()
    }

    override fun isDone(): Boolean {
        return future.isDone()
    }
}
