package app.heartrate

import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment

/**
 * Base of the heart-rate and stress record page: BaseFragment with the binding built by
 * inflateBinding and initViews, then setListeners, as its view hooks. The record page's fields
 * are injected by app.di.AndroidEntryPoints.
 */
abstract class DetailFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract fun inflateBinding(): T

    open fun initViews() {}

    open fun setListeners() {}

    override fun createBinding(): T = inflateBinding()

    override fun onInitViews() {
        initViews()
        setListeners()
    }

    fun setStatusBarColor(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBar(colorResId, isLightStatusBar)
}
