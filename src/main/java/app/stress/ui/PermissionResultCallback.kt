/*
 * Handles a Boolean activity result on the stress activity. If it is granted, the heart-rate info
 * dialog is shown. If it is denied, CameraPermissionCheck runs. Both paths use launchWhenStarted,
 * so they wait until the activity is at least started before touching fragments.
 */
package app.stress.ui

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity

class PermissionResultCallback(private val activity: StressActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            activity.lifecycleScope.launchWhenStarted {
                runHeartRateInfoDialogTask(activity)
            }
        } else {
            activity.lifecycleScope
                .launchWhenStarted { StressActivity.CameraPermissionCheck(activity).run() }
        }
    }
}
