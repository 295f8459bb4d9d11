package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity

class BloodSugarActivityLauncher(private val fragment: TrackerHomeSugarFragment) : () -> Unit {
    override fun invoke() {
        // idSugar is the latest record's id, or null when no latest record is loaded.
        fragment.startActivity(
            BloodSugarActivity.Launcher.createIntent(
                fragment.requireContext(),
                idSugar = fragment.viewModel.latestRecord.d()?.id,
                tabSelect = 4
            )
        )
    }
}
