package app.dialog2

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the notification-permission prompt: a BaseDialogFragment whose binding is built by hand
 * and whose buttons are wired in bindListeners once the view exists.
 */
abstract class ConsentFormFragment : BaseDialogFragment<ViewBinding>() {

    open fun bindListeners() {}

    override fun onInitListeners() {
        bindListeners()
    }
}
