/*
 * Maps a loading flag: true shows a new LoadingDialog on the child fragment manager, tagged by
 * class name; false posts a refresh event instead.
 */
package app.ui.bloodsugar

import app.dialog2.LoadingDialog

class LoadingStateHandler(
    private val fragment: BloodSugarDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(isShowLoading: Boolean) {
        if (isShowLoading) {
            LoadingDialog().showDialog(
                fragment.childFragmentManager,
                LoadingDialog::class.java.simpleName
            )
        } else {
            fragment.viewModel.postRefreshEvent()
        }
    }
}
