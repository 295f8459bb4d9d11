package appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * The Play in-app update manager, built by AppUpdateManagerFactory. It reaches the Play Store's
 * update service; where that service is missing, the info task fails.
 */
class AppUpdateManagerImpl(
    val context: Context,
    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
) : AppUpdateManager by updateManager {

    fun requestAppUpdateInfo(): Task<AppUpdateInfo> = updateManager.appUpdateInfo

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?, appUpdateOptions: AppUpdateOptions?): Boolean {
        // Returns false without launching if any input is missing or the options allow no update.
        // Each AppUpdateInfo starts the flow at most once, so any later call returns false.
        if (appUpdateInfo == null || activityResultLauncher == null || appUpdateOptions == null) {
            return false
        }
        return updateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, appUpdateOptions)
    }
}
