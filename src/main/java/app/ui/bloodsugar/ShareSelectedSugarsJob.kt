/*
 * Exports the blood sugar records ticked in the history list to a file and opens a share dialog
 * for it. Records are taken from historyViewModel.history, filtered by selected and unwrapped to
 * their BloodSugar, and the file comes from createBunkFile on the sugar repository.
 */
package app.ui.bloodsugar

import app.bloodsugar.BloodSugarRepositoryImpl
import app.bloodsugar.createBunkFile
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog

class ShareSelectedSugarsJob(
    private val selectedFragment: SelectedBloodSugarFragment
) {
    suspend operator fun invoke() {
        val selectedSugars = selectedFragment.historyViewModel.history.value
            ?.filter { it.selected }
            ?.map { it.bloodSugar }
        val pathShare = if (selectedSugars != null && selectedSugars.isNotEmpty()) {
            (selectedFragment.sugarViewModel.repository as BloodSugarRepositoryImpl).createBunkFile(selectedSugars)
        } else {
            null
        }

        pathShare?.let { pathShare ->
            fun instance(pathShare: String): BaseDialogFragment<*> {
                return ShareBunkDialog.ShareBunkDialogFactory.newInstance(pathShare)
            }
            val dialog = instance(pathShare.absolutePath)
            // The dialog is shown without a tag on the child fragment manager, so it is tied to
            // this fragment.
            dialog.show(selectedFragment.childFragmentManager, null)
        } ?: run {
            lr0.e(R.string.str_str_something_went_wrong, selectedFragment)
        }
    }
}
