/*
 * Implements several unrelated callback interfaces on one object. Each method casts the single
 * owner to the type it expects, so only the method matching the owner's real type can run. a
 * handles a camera permission result, and apply clears dropped events and stamps an upload time in
 * SQLite. run logs an in-app message impression and notifies impression listeners, and then counts
 * down a latch.
 */
package app.tasks

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import camerascreen.CameraFragment
import camerascreen.PermissionGrantedAction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import functions.Action
import inappmessaging.DisplayCallbacks
import inappmessaging.InstallationIdListener
import inappmessaging.MetricsLogger
import messages.BannerMessage
import messages.CardMessage
import messages.ImageOnlyMessage
import messages.MessageType
import messages.ModalMessage
import persistence.EventStore
import scope.LifecycleScopes
import java.util.concurrent.CountDownLatch

class ListenerAdapter(val owner: Any?) :
    androidx.camera.core.h_2.g_2.b_2,
    Continuation<Any?, Any?>,
    androidx.activity.result.b_2,
    EventStore.Operation,
    Action {
    override fun a(o: Any?) {
        val fragment = owner as CameraFragment
        // true dispatches PermissionGrantedAction. false instead launches
        // CameraPermissionCoroutine in the fragment's lifecycle scope, and a null argument fails
        // the cast.
        if (o as Boolean) {
            fragment.dispatch(PermissionGrantedAction(true, fragment.requireActivity()))
        } else {
            LifecycleScopes.get(fragment).c(CameraFragment.CameraPermissionCoroutine(fragment, null))
        }
    }

    override fun apply(o: Any?): Any? {
        val store = owner as EventStore
        val db = o as SQLiteDatabase
        // Dropped-event rows are deleted first, then the clock's current time is concatenated into
        // the SQL as last_metrics_upload_ms, and the method always returns null.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
        return null
    }

    override fun run() {
        val callbacks = owner as DisplayCallbacks
        val logger = callbacks.metricsLogger
        val message = callbacks.message
        // Test messages skip the installation ID lookup and impression logging, but still reach
        // the impression listeners below.
        if (!message.metadata.isTest) {
            logger.installations.getId().addOnSuccessListener(logger.executor, InstallationIdListener(logger, message))
            val type = message.messageType
            // z marks the impression as a conversion when the message's actions are non-empty. A
            // CARD needs both its primary and secondary actions, so a card with only a primary
            // action gives false.
            val z = when (type) {
                MessageType.CARD -> {
                    val card = message as CardMessage;
                    !MetricsLogger.isEmptyAction(card.primaryAction) && !MetricsLogger.isEmptyAction(card.secondaryAction)
                }
                MessageType.MODAL -> {
                    val modal = message as ModalMessage;
                    !MetricsLogger.isEmptyAction(modal.action)
                }
                MessageType.IMAGE_ONLY -> {
                    val imageOnly = message as ImageOnlyMessage;
                    !MetricsLogger.isEmptyAction(imageOnly.action)
                }
                MessageType.BANNER -> {
                    val banner = message as BannerMessage;
                    !MetricsLogger.isEmptyAction(banner.action)
                }
                else -> {
                    // A message type outside these four is logged as an error and counts as no
                    // conversion.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.")
                    false
                }
            }
            logger.logEvent(message, "fiam_impression", z)
        }
        val listenerManager = logger.listenerManager
        // Each registered impression listener gets its own task on the listener manager's
        // executor, carrying the same message.
        for (entry in listenerManager.impressionListeners.values) {
            listenerManager.executor.execute(androidx.lifecycle.f_2(entry, 3, message))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        (owner as CountDownLatch).countDown()
        return null
    }
}
