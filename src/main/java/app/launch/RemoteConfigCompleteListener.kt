package app.launch

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity

/**
 * Applies the Remote Config values to activity once fetchAndActivate has finished; when the fetch
 * failed (offline) the values are the defaults or the last activated ones.
 */
class RemoteConfigCompleteListener(
    private val activity: LaunchActivity,
    private val remoteConfig: FirebaseRemoteConfig
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        activity.applyRemoteConfig(remoteConfig)
    }
}
