package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity

class StressActivityLauncher(private val fragment: TrackerHomeStressFragment) : () -> Unit {
    override fun invoke() {
        // Opens the stress screen on its chart page; requireActivity throws if the fragment is detached.
        fragment.startActivity(
            StressActivity.IntentFactory.createIntent(
                fragment.requireActivity(), toChart = true
            )
        )
    }
}
