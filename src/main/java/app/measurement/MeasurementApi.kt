/*
 * Wraps the platform MeasurementManager's callback-based attribution calls as suspend functions.
 * MeasurementApi fixes the contract for status, source and trigger registration.
 * MeasurementApiImpl fulfils it by suspending in suspendCancellableCoroutine and passing the
 * continuation to the manager as an OutcomeReceiver, so the coroutine resumes with the manager's
 * result or error. The deletion and web registration methods never reach the manager; each ends in
 * a NullPointerException thrown from the companion helpers.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest as RegistrationDeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The abstract contract covers status, source and trigger registration only; the deletion and web
 * methods exist just on MeasurementApiImpl, so they are reachable only through that concrete type.
 */
abstract class MeasurementApi {
    /** Returns the current MeasurementApi status as an Integer */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun getMeasurementApiStatus(): Int

    /** Registers an attribution source together with an input event. */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerSource(
        attributionSource: Uri, inputEvent: InputEvent?,
    )

    /** Registers an attribution trigger. */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerTrigger(trigger: Uri)

    class MeasurementApiImpl(context: Context) : MeasurementApi() {
        // Looked up once per instance. Because the property is declared non-null, a null lookup
        // result makes construction throw a NullPointerException rather than failing at a later
        // call.
        val manager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java,
        )

        /** Returns the current MeasurementApi status as an Integer */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    /* executor = */ MeasurementExecutor(),
                    /* callback = */
                    continuation.asOutcomeReceiver(),
                )
            }

        /** Registers an attribution source together with an input event. */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?,
        ) {
            // Suspends until the manager reports back through the OutcomeReceiver. The result type
            // is Any because the resumed value is discarded and only completion or an error
            // matters. A null inputEvent is passed through unchanged. Each call creates its own
            // MeasurementExecutor, as getMeasurementApiStatus does.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    /* attributionSource = */ attributionSource,
                    /* inputEvent = */ inputEvent,
                    /* executor = */
                    MeasurementExecutor(),
                    /* callback = */
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        /** Registers an attribution trigger. */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerTrigger(trigger: Uri) {
            // Follows the same pattern as registerSource, minus the input event: a manager error
            // resumes the coroutine with an exception that propagates to the caller.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    /* trigger = */ trigger,
                    /* executor = */
                    MeasurementExecutor(),
                    /* callback = */
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        /** Always fails; see [throwDeletionUnsupported]. */
        suspend fun deleteRegistrations(request: RegistrationDeletionRequest) {
            // The block throws before it could resume or register a cancellation handler, so the
            // exception escapes suspendCancellableCoroutine and this call fails at once without
            // suspending.
            suspendCancellableCoroutine<Unit> {
                throwDeletionUnsupported()
            }
        }

        /** Always fails; see [throwRequestUnsupported]. */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest) {
            // Like deleteRegistrations, this ends with the NullPointerException from
            // throwRequestUnsupported before suspending.
            suspendCancellableCoroutine<Unit> {
                throwRequestUnsupported()
            }
        }

        /** Always fails; see [throwUnsupportedCall]. */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        suspend fun registerWebTrigger(
            webTriggerRegistrationRequest: WebTriggerRegistrationRequest,
        ) { suspendCancellableCoroutine<Unit> { throwUnsupportedCall() } }

        // The helpers are typed Nothing, so the compiler treats code after a call to them as
        // unreachable; JvmStatic exposes them as static methods to Java callers.
        companion object {
            @JvmStatic
            fun throwDeletionUnsupported(): Nothing {
                DeletionRequest.Builder()
                throw NullPointerException()
            }

            @JvmStatic
            fun throwRequestUnsupported(): Nothing = throw NullPointerException()

            @JvmStatic
            fun throwUnsupportedCall(): Nothing = throw NullPointerException()
        }
    }
}
