/*
 * Runs one of five actions chosen by kind. Kind 0 delivers the target to an image listener, kinds
 * 1 and 2 forward to static helpers, and kind 3 runs a wrapped Runnable and reports its failures.
 * The default loads arg as a JavaScript URL through loadUrl on the target's c.
 */
package app.tasks

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import cameracore.ImageReaderProxy
import com.ironsource.gd_2
import executor.TaskExecutor

class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (arg as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(target as androidx.camera.core.k_2)
            1 -> com.applovin.impl.mediation.g_2.c(target as com.applovin.impl.mediation.g_2?, arg as Activity?)
            2 -> com.applovin.impl.sdk.utils.l_2.b(target as ImageView?, arg as Bitmap?)
            3 -> {
                val runnable = target as Runnable?
                val callback = arg as TaskExecutor.Callback?
                try {
                    // On an exception, the callback is cast to FailureCallback and its executor
                    // gets onTaskFailed, then the exception is rethrown so it still reaches the
                    // caller.
                    runnable!!.run()
                } catch (e: Exception) {
                    (callback as TaskExecutor.FailureCallback).executor.onTaskFailed(e)
                    throw e
                }
            }
            else -> (target as gd_2).c.loadUrl("javascript:" + (arg as String))
        }
    }
}
