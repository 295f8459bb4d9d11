/*
 * Exposes a Deferred as a ListenableFuture, passing the Deferred and a label that attachCompleter
 * returns as the future's tag.
 */
@file:JvmName("FutureAdapters")

package data.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun Deferred<Any?>.asListenableFuture(): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(
    SnapshotUpdater(this, "Deferred.asListenableFuture")
)
