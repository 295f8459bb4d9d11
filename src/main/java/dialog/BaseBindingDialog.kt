package dialog

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the sort dialog: BaseDialogFragment with observeViewModel run after the views are set up.
 */
abstract class BaseBindingDialog<T : ViewBinding> : BaseDialogFragment<T>() {

    open fun observeViewModel() {}

    override fun onInitViews() {
        observeViewModel()
    }
}
