package app.heartrate.dialog

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the measuring tutorial dialog: BaseDialogFragment over a plain ViewBinding that the
 * dialog casts, with isSheetStyle for the EventBus registration.
 */
abstract class BaseBottomDialog : BaseDialogFragment<ViewBinding>() {

    /**
     * True for dialogs with @Subscribe handlers, as isFullScreen in BaseDialogFragment.
     */
    open fun isSheetStyle(): Boolean = false

    override fun isFullScreen(): Boolean = isSheetStyle()
}
