package dialog

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the stress detail screen: BaseActivity with setupView for the view setup.
 */
abstract class BaseDetailActivity<T : ViewBinding> : BaseActivity<T>() {

    open fun setupView(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        setupView(savedInstanceState)
    }

    fun runOnReady(action: () -> Unit) {
        runAction(action)
    }
}
