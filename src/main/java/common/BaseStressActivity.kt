package common

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the stress history screen: BaseActivity with setupScreen and bindListeners as its setup
 * hooks, and adsEnabled for the EventBus registration.
 */
abstract class BaseStressActivity : BaseActivity<ViewBinding>() {

    /**
     * True for screens with @Subscribe handlers, as isFlagEnabled in BaseActivity.
     */
    open val adsEnabled: Boolean = false

    open fun setupScreen(bundle: Bundle?) {}

    open fun bindListeners() {}

    override fun isFlagEnabled(): Boolean = adsEnabled

    override fun initView(savedInstanceState: Bundle?) {
        setupScreen(savedInstanceState)
    }

    override fun initListener() {
        bindListeners()
    }
}
