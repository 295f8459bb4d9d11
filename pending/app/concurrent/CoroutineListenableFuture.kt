package app.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Adapts a Kotlin coroutine Job into a guava-style ListenableFuture.
 *
 * Completion of the underlying Job is mirrored into the returned future.
 */
internal class CoroutineListenableFuture<T> internal constructor(job: em.n1_2) :
    ma.c_2<T> {
    internal val job: em.k1 = job
    internal val future: x3.c_2<T> = x3.c_2()

    /**
     * The handler reads future, so it is registered only after that property is initialized above;
     * keep this order.
     */
    init {
        job.x(JobCompletionHandler(this))
    }

    override fun addListener(
        listener: Runnable,
        executor: Executor
    ) {
        future.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun get(): T {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        return future.get(timeout, unit)
    }

    /**
     * Reads the settled state of future, not the job, so it reports only what has been mirrored
     * into it.
     */
    override fun isCancelled(): Boolean {
        return future.a is x3.a_2.b_2
    }

    override fun isDone(): Boolean {
        return future.isDone()
    }
}
