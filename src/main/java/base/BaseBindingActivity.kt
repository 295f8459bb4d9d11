package base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the reminder-list, add-reminder, feedback and language screens: BaseActivity with
 * initViews for the view setup, shouldShowBanner for the EventBus registration, and the paused
 * state as isBusy.
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * True from onPause to the next onResume; actions that arrive late check it and do nothing.
     */
    var isBusy = false

    open fun initViews(savedInstanceState: Bundle?) {}

    /**
     * True for screens with @Subscribe handlers, as isFlagEnabled in BaseActivity.
     */
    open fun shouldShowBanner(): Boolean = false

    override fun isFlagEnabled(): Boolean = shouldShowBanner()

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    fun launchIfEnable(action: () -> Unit) {
        runAction(action)
    }

    override fun onResume() {
        super.onResume()
        isBusy = false
    }

    override fun onPause() {
        isBusy = true
        super.onPause()
    }
}
