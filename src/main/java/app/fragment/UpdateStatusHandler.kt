package app.fragment

import androidx.lifecycle.lifecycleScope
import app.callbacks.Callback1
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.dialog2.UpgradeVersionDialog
import kotlinx.coroutines.launch

class UpdateStatusHandler(
    private val homeFragment: HomeFragment
) : (Any) -> Unit, Callback1<Any, Unit> {
    override fun invoke(event: Any) {
        // Any event other than an AppUpdateInfo throws ClassCastException here.
        val viewStateEvent = event as AppUpdateInfo
        // Only availability 2 (UPDATE_AVAILABLE) opens the upgrade dialog; every other state is
        // ignored.
        if (viewStateEvent.updateAvailability() == 2) {
            homeFragment.lifecycleScope.launch {
                val upgradeVersionDialog = UpgradeVersionDialog()
                upgradeVersionDialog.show(homeFragment.childFragmentManager, UpgradeVersionDialog::class.java.simpleName)
            }
        }
    }
}
