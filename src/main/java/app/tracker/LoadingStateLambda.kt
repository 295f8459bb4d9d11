/*
 * On true, shows a new LoadingDialog in the host's child fragment manager, tagged with its simple
 * class name; on false, asks the view model to hide loading.
 */
package app.tracker

import app.binding.LoadingBinding
import app.dialog2.LoadingDialog
import app.ui.base.BaseDialogFragment

class LoadingStateLambda(val host: TrackerHomeStressFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val b = p1 as Boolean
        if (b) {
            val g: BaseDialogFragment<*> = LoadingDialog()
            val childFragmentManager = host.childFragmentManager
            g.show(childFragmentManager, LoadingDialog::class.java.simpleName)
        } else {
            host.viewModel.hideLoading()
        }
    }
}
