package base

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding

/**
 * Base of the walkthrough and blood-sugar screens: app.ui.base.BaseActivity with the hook names
 * these screens use. onInitViews, onInitView and setUp set up the views, bindListeners the
 * listeners, observeNativeAds the ad observers.
 */
abstract class BaseActivity<T : ViewBinding> : app.ui.base.BaseActivity<T>() {

    open fun onInitViews() {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun setUp(savedInstanceState: Bundle?) {}

    open fun bindListeners() {}

    open fun observeNativeAds() {}

    override fun initView(savedInstanceState: Bundle?) {
        onInitViews()
        onInitView(savedInstanceState)
        setUp(savedInstanceState)
    }

    override fun initListener() {
        bindListeners()
    }

    override fun initObservers() {
        observeNativeAds()
    }

    fun setStatusBar(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBarColor(colorResId, isLightStatusBar)
}
