package app.fragment

import androidx.lifecycle.lifecycleScope
import appupdate.ViewStateEvent
import app.dialog2.UpgradeVersionDialog
import app.extensions.showDialog
import kotlinx.coroutines.launch

class UpdateStatusHandler(
    private val homeFragment: HomeFragment
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        // Any event other than a ViewStateEvent throws ClassCastException here.
        val viewStateEvent = event as ViewStateEvent
        // Only state 2 opens the upgrade dialog; every other state is ignored.
        if (viewStateEvent.state == 2) {
            homeFragment.lifecycleScope.launch {
                val upgradeVersionDialog = UpgradeVersionDialog()
                showDialog(homeFragment, upgradeVersionDialog)
            }
        }
    }
}
