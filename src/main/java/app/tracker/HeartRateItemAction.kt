package app.tracker

import app.dialog2.LoadingDialog

/**
 * Follows the rewarded ad's loading state: true shows a new LoadingDialog, false hides loading
 * through the view model.
 */
class HeartRateItemAction(
    private val fragment: HeartRateFragment,
) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading == true) {
            LoadingDialog().show(fragment.childFragmentManager, LoadingDialog::class.java.simpleName)
        } else {
            fragment.viewModel.hideLoading()
        }
    }
}
