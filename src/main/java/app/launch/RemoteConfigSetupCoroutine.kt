package app.launch

import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * LaunchActivity's Remote Config step. Started from a background scope, it sets Remote Config up on
 * the main thread, because applying the values sets the activity's LiveData.
 */
class RemoteConfigSetupCoroutine(
    private val activity: LaunchActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            setUpRemoteConfig(activity)
        }
    }
}
