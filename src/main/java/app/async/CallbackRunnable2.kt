/*
 * Runs one of five actions picked by kind, casting target to the type that action needs, so a
 * mismatched pair throws ClassCastException; any kind outside 0 to 3 starts a tab-selection
 * coroutine for the dialog.
 */
package app.async

import android.webkit.WebView
import app.heartrate.dialog.InformationOfHeartRateDialog
import app.heartrate.dialog.TabSelectionCoroutine
import androidx.lifecycle.lifecycleScope
import com.applovin.impl.adview.activity.b.g_2
import com.applovin.impl.sdk.network.f_2

class CallbackRunnable2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() { when (kind) {
        0 -> (target as CameraOperation).perform()
        1 -> g_2.o(target as g_2)
        2 -> (target as WebView).destroy()
        3 -> f_2.e(target as f_2)
        else -> {
            val dialog = target as InformationOfHeartRateDialog
            val initialState = InformationOfHeartRateDialog.INITIAL_STATE
            // launchWhenStarted holds the coroutine until the dialog's lifecycle reaches STARTED.
            dialog.lifecycleScope.launchWhenStarted { TabSelectionCoroutine(dialog).run() }
        }
    } }
}
