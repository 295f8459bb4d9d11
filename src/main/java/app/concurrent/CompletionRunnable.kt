/*
 * Runs one deferred completion chosen by mode. Mode 0 reads an already finished ListenableFuture
 * and resumes, fails or cancels a suspended coroutine with its outcome. Any other mode passes the
 * FormError payload to a consent-update failure listener.
 */
package app.concurrent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

internal class CompletionRunnable(
    private val target: Any,
    private val mode: Int,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> try {
                (target as CancellableContinuation<Any?>).resumeWith(
                    Result.success(value = (payload as ListenableFuture<*>).get())
                )
            } catch (throwable: Throwable) {
                // get() wraps a failed future's error, so the cause is unwrapped first.
                // Cancellation cancels the continuation rather than resuming it with a failure.
                val cause = throwable.cause ?: throwable
                if (throwable is CancellationException) {
                    (target as CancellableContinuation<*>).cancel(cause)
                } else {
                    (target as CancellableContinuation<*>).resumeWith(
                        result = Result.failure(exception = cause)
                    )
                }
            }

            else -> (target as ConsentInformation.OnConsentInfoUpdateFailureListener).onConsentInfoUpdateFailure(
                payload as FormError
            )
        }
    }
}
