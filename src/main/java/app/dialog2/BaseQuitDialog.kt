package app.dialog2

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the quit dialog: BaseDialogFragment over a plain ViewBinding that the dialog casts, with
 * bindListeners for the buttons and observeNativeAds for its ad slot.
 */
abstract class BaseQuitDialog : BaseDialogFragment<ViewBinding>() {

    open fun bindListeners() {}

    open fun observeNativeAds() {}

    override fun onInitViews() {
        observeNativeAds()
    }

    override fun onInitListeners() {
        bindListeners()
    }
}
