/*
 * One class that serves as a transformer, a future resolver and a runnable operation. How target
 * and source are cast depends on which method is called, so the caller must build it with matching
 * types. apply returns a new Snapshot in which the record under key.value() has its call count
 * cleared and its version bumped. attachCompleter wires a Deferred's completion into the
 * completer. run caches source in a Holder.
 */
package data.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import async.Futures
import functions.Operation
import functions.Transformer
import keys.Key
import kotlinx.coroutines.Deferred
import records.Holder
import records.Record
import records.Snapshot
import sources.Source

internal class SnapshotUpdater(val target: Any?, val source: Any?) :
    Transformer, CallbackToFutureAdapter.Resolver<Any?>, Operation {

    override fun apply(input: Any?): Any? {
        val invocation = target as Snapshot
        val key = source as Key
        val record = input as Record
        val updatedRecord = record.toBuilder()
            .clearCallCount()
            .setVersion(record.version + 1)
            .build()
        return invocation.toBuilder()
            .putRecords(key.value(), updatedRecord)
            .build()
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val self = target as Deferred<Any?>
        self.invokeOnCompletion(
            DeferredCompletionHandler(
                completer,
                self,
            )
        )
        // CallbackToFutureAdapter uses the returned object as the future's tag in its toString.
        return source
    }

    override fun run() {
        val self = target as Holder
        val source = source as Source
        self.cached = Futures.of(source)
    }
}
