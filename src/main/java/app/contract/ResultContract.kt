package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

/**
 * A typed contract used to start another activity and retrieve its result.
 *
 * Implementations define how to build the [Intent] for a given input and how to parse the
 * result code and returned [Intent] into the output type.
 *
 * @param I the type of input required to launch the activity.
 * @param O the type of output returned by this activity.
 */
abstract class ResultContract<I, O> {
    /**
     * Creates the intent that starts the activity for the given input.
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the result code and intent returned by the activity into [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Specifies the mapping of an input to an synchronous result.
     *
     *
     * Subclasses can override this method to provide a short-circuit path to dispatching a result.
     * This is primarily used to optimize multiple permission requests when every requested
     * permission is already granted.
     *
     *
     * The default implementation always returns `null`.
     *
     * @param context Context from starting the result
     * @param input input if any needed to compute the output synchronously
     * @return a concrete value if it can be returned immediately
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SyncResult<O>? {
        // Returning null means no shortcut is available, so the activity is launched as usual.
        return null
    }

    /**
     * A type-safe container to differentiate between synchronous and value-less results.
     *
     * @see ResultContract.getSynchronousResult
     */
    class SyncResult<T>(result: Serializable) {
        /** Returns the value of the synchronous result.  */
        val value: T

        /**
         * The cast is unchecked. A Serializable of the wrong type is accepted here and fails only
         * where value is used as T.
         */
        init {
            @Suppress("UNCHECKED_CAST")
            value = result as T
        }
    }
}
