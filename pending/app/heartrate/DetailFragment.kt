package app.heartrate

import android.content.Context
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the heart-rate and stress record page: BaseFragment with the binding built by
 * inflateBinding and initViews, then setListeners, as its view hooks. The record page's fields
 * are injected from the host's component on the first attach.
 */
abstract class DetailFragment<T : ViewBinding> : BaseFragment<T>() {

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as ReceiverComponentInjector)
                .injectReceiverTarget(this as HrStressRecordFragment)
        }
    }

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
