/*
 * Shows a loading animation that the user cannot cancel and that closes when a HistoryRefreshEvent
 * arrives. onStart blocks cancelling and starts a main-thread ticker that adds 100 ms to
 * elapsedMillis every 100 ms. onStop allows cancelling again and removes every pending callback,
 * which also stops the ticker. Events reach onMessageEvent only while the dialog is registered
 * with EventBus.
 */
package app.dialog2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.LoadingBinding
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import heartrate.HistoryRefreshEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoadingDialog : BaseDialogFragment<ViewBinding>() {

    var handler: Handler? = null
    /**
     * Grows by 100 per tick and is never reset, so it keeps counting across a stop and restart;
     * after 100 ticks it reaches 10000f and cancelling becomes allowed.
     */
    var elapsedMillis = 0f

    // Lets the user cancel the dialog once it has been shown for 10 seconds.
    private val ticker = object : Runnable {
        override fun run() {
            if (elapsedMillis > 20000f) {
                isCancelable = true
            } else if (elapsedMillis >= 10000f) {
                isCancelable = true
            }
            elapsedMillis += 100f
            handler?.postDelayed(this, 100L)
        }
    }

    override fun createBinding(): ViewBinding {
        return LoadingBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(bundle: Bundle?) {
        lifecycleScope.launch {
            (binding as LoadingBinding).animationView.setAnimation(R.raw.loading)
        }
    }

    override fun onInitViews() {
    }

    override fun onInitListeners() {
    }

    /**
     * Delivered on the main thread. Any HistoryRefreshEvent closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HistoryRefreshEvent) {
        // Removes the ticker before dismissing so it stops reposting itself on the main looper.
        handler?.removeCallbacksAndMessages(null)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(ticker, 0L)
    }

    override fun onStop() {
        isCancelable = true
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }
}
