/*
 * Completes a future's completer from a finished Deferred. A cancellation becomes a cancelled
 * future, any other throwable becomes an exception, and a normal finish passes along the completed
 * value.
 */
package data.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

internal class DeferredCompletionHandler(val completer: CallbackToFutureAdapter.Completer<Any?>, val deferred: Deferred<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        val output = throwable
        if (output != null) {
            // This check must come before the general else branch, because a CancellationException
            // is also a Throwable.
            if (output is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(output)
            }
        } else {
            // A null cause means the Deferred finished normally, so getCompleted returns its value
            // here instead of throwing.
            completer.set(deferred.getCompleted())
        }
    }
}
