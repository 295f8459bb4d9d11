package app.consent

import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewModelFragment

/**
 * Base of the settings tab: ViewModelFragment with updateUi and setupClickListeners as its view hooks
 * and isEnabled for the EventBus registration.
 */
abstract class BaseBindingFragment<T : ViewBinding> : ViewModelFragment<T>() {

    open fun updateUi() {}

    open fun setupClickListeners() {}

    /**
     * True for fragments with @Subscribe handlers, as usesEventBus in BaseFragment.
     */
    open fun isEnabled(): Boolean = false

    override fun usesEventBus(): Boolean = isEnabled()

    override fun onInitViews() {
        updateUi()
        setupClickListeners()
    }

    fun setStatusBarColor(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBar(colorResId, isLightStatusBar)
}
