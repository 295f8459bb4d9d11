package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity

/**
 * Opens BloodSugarActivity with a null first argument, the type value 2 and the view model's
 * current filter.
 */
class OpenBloodSugarTypeTwoLambda(val fragment: TrackerHomeSugarFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val integer: Int? = 2
        fragment.startActivity(BloodSugarActivity.Launcher.createIntent(context, null, integer, fragment.sugarViewModel.filter))
    }
}
