package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity

class BloodSugarActivityLauncher(private val fragment: TrackerHomeSugarFragment) : () -> Unit {
    override fun invoke() {
        // id is the selected chart point's record id, or null when no point is selected.
        fragment.startActivity(
            BloodSugarActivity.Launcher.createIntent(
                fragment.requireContext(),
                id = fragment.sugarViewModel.selectedSugar.value?.id,
                action = 4
            )
        )
    }
}
