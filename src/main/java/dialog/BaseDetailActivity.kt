package dialog

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the stress detail screen: BaseActivity with setupView for the view setup, and isPaused
 * for a detail that has to wait for onResume.
 */
abstract class BaseDetailActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * True from onPause to the next onResume.
     */
    var isPaused = false

    open fun setupView(savedInstanceState: Bundle?) {}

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
}
