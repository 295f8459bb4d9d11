package app.launch

import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * LaunchActivity's last step when no interstitial was shown within the splash time: the same
 * routing as SplashCallbacks.onAdClosed. Once the first config is done MainActivity opens,
 * otherwise LanguageActivity in start mode; the splash then finishes.
 */
class NextSplashCoroutine(
    private val activity: LaunchActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isFirstConfigDone = withContext(Dispatchers.IO) {
            activity.launchViewModel.appRepository.isAuthorized()
        }
        val intent = if (isFirstConfigDone) {
            MainActivity.LaunchIntents.createIntent(activity)
        } else {
            LanguageActivity.IntentFactory.createIntent(activity, true)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
