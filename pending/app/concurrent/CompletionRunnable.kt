package app.concurrent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import java.util.concurrent.CancellationException

/**
 * Mode 0 resumes target with the value of payload's get; any other mode reports a consent update
 * failure to target.
 */
internal class CompletionRunnable(
    private val target: Any,
    private val mode: Int,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> try {
                (target as em.i_2<Any?>).resumeWith(
                    Result.success(value = (payload as ma.c_2<*>).get())
                )
            } catch (throwable: Throwable) {
                // Failures are unwrapped to their cause; a cancellation is passed to e instead of
                // resuming with a failure.
                val cause = throwable.cause ?: throwable
                if (throwable is CancellationException) {
                    (target as em.i_2<*>).e(cause)
                } else {
                    (target as em.i_2<*>).resumeWith(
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
