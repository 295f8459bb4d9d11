package app.heartrate

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment

/**
 * Base of the heart-rate record form: BaseFragment with restoreState and setupViews as its hooks
 * (initListener is BaseFragment's). The form's fields are injected by app.di.AndroidEntryPoints.
 */
abstract class BaseHeartRateFragment<T : ViewBinding> : BaseFragment<T>() {

    open fun restoreState(bundle: Bundle?) {}

    open fun setupViews() {}

    override fun onInitArgs(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)
    }

    override fun onInitViews() {
        setupViews()
    }
}
