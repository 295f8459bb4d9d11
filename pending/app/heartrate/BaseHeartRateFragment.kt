package app.heartrate

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the heart-rate record form: BaseFragment with restoreState, setupViews and initListener
 * as its hooks. The form's fields are injected from the host's component on the first attach.
 */
abstract class BaseHeartRateFragment<T : ViewBinding> : BaseFragment<T>() {

    private var injected = false

    open fun restoreState(bundle: Bundle?) {}

    open fun setupViews() {}

    open fun initListener() {}

    override fun onInitArgs(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)
    }

    override fun onInitViews() {
        setupViews()
    }

    override fun onInitData() {
        initListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as PreferenceComponentInjector)
                .injectPreferenceTarget(this as NewHeartRateFragment)
        }
    }
}
