/*
 * Opens BloodSugarActivity with a null first argument, the type value 1 and the view model's
 * current filter.
 */
package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity

class OpenBloodSugarTypeOneLambda(val fragment: TrackerHomeSugarFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val integer: Int? = 1
        fragment.startActivity(BloodSugarActivity.Launcher.createIntent(context, null, integer, fragment.sugarViewModel.filter))
    }
}
