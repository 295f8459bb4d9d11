package dialog

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the stress measuring screen: BaseActivity with setupView for the view setup,
 * onViewDestroyed when the activity is destroyed, and isPaused for actions that arrive late.
 */
abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * True from onPause to the next onResume.
     */
    var isPaused = false

    open fun setupView(savedInstanceState: Bundle?) {}

    open fun onViewDestroyed() {}

    override fun initView(savedInstanceState: Bundle?) {
        setupView(savedInstanceState)
    }

    fun runOnReady(action: () -> Unit) {
        runAction(action)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onDestroy() {
        onViewDestroyed()
        super.onDestroy()
    }
}
