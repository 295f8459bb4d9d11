package appupdate

import android.content.Context
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import playcore.RequestInfoTask
import playcoreerrors.AppUpdateException

/**
 * Constructing this class only creates a main-looper Handler and keeps no reference to it.
 */
class AppUpdateManagerImpl(
    val updateService: UpdateService,
    val context: Context
) : AppUpdateManager {

    init {
        Handler(Looper.getMainLooper())
    }

    override fun requestAppUpdateInfo(): Task<AppUpdateInfo> {
        val packageName = context.packageName
        val logger = UpdateService.logger
        val binder = updateService.binder
        // Without a binder, the task fails at once with code -9 and no request is posted.
        return if (binder == null) {
            logger.e("onError(%d)", -9)
            Tasks.forException(AppUpdateException(-9))
        } else {
            logger.i("requestUpdateInfo(%s)", packageName)
            val completionSource: TaskCompletionSource<AppUpdateInfo> = TaskCompletionSource<AppUpdateInfo>()
            val requestInfoCallback: RequestInfoCallback = RequestInfoCallback(updateService, completionSource, packageName, completionSource)
            // The request runs on the binder's handler thread. The returned task completes only
            // when the callback or task sets completionSource.
            binder.handler().post(RequestInfoTask(binder, completionSource, completionSource, requestInfoCallback))
            completionSource.getTask()
        }
    }

    override fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest?>?, appUpdateOptions: AppUpdateOptions?): Boolean {
        // Returns false without launching if any input is missing or the options yield no pending
        // intent.
        if (appUpdateInfo == null || activityResultLauncher == null || appUpdateInfo.pendingIntent(appUpdateOptions) == null) {
            return false
        }
        // Each AppUpdateInfo starts the flow at most once. The flag is set before launch, so any
        // later call returns false.
        if (appUpdateInfo.updateFlowStarted) {
            return false
        }
        appUpdateInfo.updateFlowStarted = true
        val sender: IntentSender = appUpdateInfo.pendingIntent(appUpdateOptions)!!.intentSender
        activityResultLauncher.launch(IntentSenderRequest.Builder(sender).build())
        return true
    }
}
