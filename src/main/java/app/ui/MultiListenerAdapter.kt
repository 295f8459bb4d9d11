/*
 * Implements seven callback interfaces in one class. Each callback casts target to a different
 * type, so an instance serves only the callback that matches its target, and any other call throws
 * ClassCastException. The callbacks pass results between APIs: a failure into an Rx emitter, a
 * task outcome into a completion source, purchase updates into an IO coroutine and a permission
 * result into the stress screen.
 */
package app.ui

import androidx.activity.result.ActivityResultCallback
import app.billing2.BillingRepository
import app.billing2.PurchasesUpdatedJob
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import app.camera.DeferrableSurface
import app.events.ListenerRegistration
import app.futures.FutureAdapter
import androidx.lifecycle.lifecycleScope
import app.rx.EventHandler
import io.reactivex.MaybeEmitter
import app.rx.events.EventSource
import app.scheduling.GuardedWork
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.TaskExecutors
import app.tracker.StressActivityLauncher2
import app.tracker.TrackerHomeStressFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Means for supporting multiple listener interfaces.
 */
class MultiListenerAdapter(val target: Any) : SynchronizationGuard.CriticalSection<Any?>, EventHandler,
    FutureAdapter.Resolver<Any?>, Continuation<Any?, Any?>, OnFailureListener, PurchasesUpdatedListener,
    ActivityResultCallback<Any?> {

    override fun onEvent(event: EventSource.Event) {
        // Fails with a NullPointerException when no listener is registered.
        (target as ListenerRegistration).listener!!
    }

    override fun onFailure(exception: Exception) {
        val emitter = target as MaybeEmitter<Any?>
        emitter.onError(exception)
        emitter.onComplete()
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as TrackerHomeStressFragment
        // The result must be a non-null Boolean or the cast throws. When granted, a
        // StressActivityLauncher2 is passed to showAdThen; when denied, CameraPermissionCoroutine
        // runs once the fragment is at least started.
        val granted = result as Boolean
        val index = TrackerHomeStressFragment.DEFAULT_INDEX
        if (granted) {
            val activity = fragment.requireActivity()
            val launcher = StressActivityLauncher2(activity)
            fragment.showAdThen(launcher)
        } else {
            val scope = fragment.lifecycleScope
            val coroutine = TrackerHomeStressFragment.CameraPermissionCoroutine(fragment)
            scope.launchWhenStarted { coroutine.run() }
        }
        return
    }

    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        val executor: Executor = TaskExecutors.MAIN_THREAD
        // Copies the task outcome into the completion source. The try calls leave an already
        // completed source unchanged, and a failed task with no exception sets nothing.
        if (task.isSuccessful) {
            val result = task.result
            source.trySetResult(result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }

    /**
     * Each update launches its own job on a scope created for this call on Dispatchers.IO.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val repository = target as BillingRepository
        val scope = CoroutineScope(Dispatchers.IO)
        // The scope is a local, so the job is tied to no lifecycle here; a null purchases list is
        // passed on as is.
        scope.launch { PurchasesUpdatedJob(repository, billingResult, purchases).run() }
    }

    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any {
        val surface = target as DeferrableSurface
        // Assigned under surface.lock so code synchronized on that lock sees the completer; the
        // returned string is only a label built from the surface's toString.
        synchronized(surface.lock) {
            surface.terminationCompleter = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * Runs the task on the calling thread and returns null as the section's result.
     */
    override fun execute(): Any? {
        (target as GuardedWork).task.run()
        return null
    }

}
