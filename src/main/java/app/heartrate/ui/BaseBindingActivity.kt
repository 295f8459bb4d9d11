package app.heartrate.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the heart-rate history screen: BaseActivity with initViews and bindListeners as its
 * setup hooks, layoutAdBinding as the banner container and adEnabled for the EventBus
 * registration.
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * True for screens with @Subscribe handlers, as isFlagEnabled in BaseActivity.
     */
    open val adEnabled: Boolean = false

    open val layoutAdBinding: ViewBinding?
        get() = null

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun bindListeners() {}

    override fun isFlagEnabled(): Boolean = adEnabled

    override fun getAdLayout(): ViewBinding? = layoutAdBinding

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    override fun initListener() {
        bindListeners()
    }
}
