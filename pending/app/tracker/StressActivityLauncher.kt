package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity

class StressActivityLauncher(private val fragment: TrackerHomeStressFragment) : () -> Unit {
    override fun invoke() {
        // Requests the keyboard on open; requireActivity throws if the fragment is detached.
        fragment.startActivity(
            StressActivity.IntentFactory.createIntent(
                fragment.requireActivity(), showKeyBoard = true
            )
        )
    }
}
