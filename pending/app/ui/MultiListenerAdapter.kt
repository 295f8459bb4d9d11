package app.ui

import androidx.activity.result.ActivityResultCallback
import app.billing2.BillingRepository
import app.billing2.PurchasesUpdatedJob
import app.billingclient.BillingResult
import app.billingclient.PurchasesUpdatedListener
import app.camera.DeferrableSurface
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopes
import app.coroutines.internal.DispatcherHolder
import app.events.ListenerRegistration
import app.futures.FutureAdapter
import app.lifecycle.LifecycleScopes
import app.rx.Emitter
import app.rx.EventHandler
import app.rx.emitters.EmitterSource
import app.rx.events.EventSource
import app.scheduling.GuardedWork
import app.sync.SyncGuard
import app.tasks.TaskExecutors
import app.tracker.StressActivityLauncher2
import app.tracker.TrackerHomeStressFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ExecutorService

/**
 * Means for supporting multiple listener interfaces.
 */
class MultiListenerAdapter(val target: Any) : SyncGuard.CriticalSection<Any?>, EventHandler,
    FutureAdapter.Resolver<Any?>, Continuation<Any?, Any?>, OnFailureListener, PurchasesUpdatedListener,
    ActivityResultCallback<Any?> {

    override fun onEvent(event: EventSource.Event) {
        // Fails with a NullPointerException when no listener is registered.
        (target as ListenerRegistration).listener!!
    }

    /**
     * Passes the error to the emitter before closing it, so the error is delivered first.
     */
    override fun onFailure(exception: Exception) {
        val emitter = (target as Emitter as EmitterSource.CreateEmitter)
        emitter.onError(exception)
        emitter.close()
    }

    /**
     * result must be a Boolean grant flag; a null or non-Boolean value makes the cast throw.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as TrackerHomeStressFragment
        val granted = result as Boolean
        val index = TrackerHomeStressFragment.DEFAULT_INDEX
        if (granted) {
            val activity = fragment.requireActivity()
            val launcher = StressActivityLauncher2(activity)
            fragment.perform(launcher)
        } else {
            // When permission is denied, the follow-up coroutine runs in the fragment's lifecycle
            // scope.
            val scope = LifecycleScopes.scopeOf(fragment)
            val coroutine = TrackerHomeStressFragment.CameraPermissionCoroutine(fragment, null)
            scope.launchWhenActive(coroutine)
        }
        return
    }

    /**
     * Copies the task outcome into the completion source. The try* calls leave an
     * already-completed source unchanged instead of throwing. A task that is not successful and
     * has no exception, such as a cancelled one, leaves the source untouched. The method always
     * returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        val executor: ExecutorService = TaskExecutors.executor
        if (task.isSuccessful) {
            val result = task.result
            source.trySetResult(result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }

    /**
     * Each update launches its own job on a scope created for this call from
     * DispatcherHolder.dispatcher.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<*>?) {
        val repository = target as BillingRepository
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        val scope = CoroutineScopes.create(DispatcherHolder.dispatcher)
        CoroutineLauncher.launch(scope, block = PurchasesUpdatedJob(repository, billingResult, purchases, null))
    }

    /**
     * The completer is stored under the surface's lock. The returned string labels the future with
     * the surface.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any {
        val surface = target as DeferrableSurface
        synchronized(surface.lock) {
            surface.terminationCompleter = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * Runs the guarded task on the calling thread and always returns null.
     */
    override fun execute(): Any? {
        (target as GuardedWork).task.run()
        return null
    }

}
