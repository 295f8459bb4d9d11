/*
 * Drives navigation away from the splash screen once its ad closes. The ad is marked as shown, the
 * repository is queried off the main thread, and the next screen is started before the splash
 * finishes.
 */
package app.launch

import androidx.lifecycle.lifecycleScope
import app.ads4.AdEventListener
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashCallbacks(private val activity: LaunchActivity) : AdEventListener {

    /**
     * No action here; leaving the splash depends on onAdClosed.
     */
    override fun onAdUnavailable() {}

    override fun onAdClosed() {
        activity.adShown = true
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val isFirstLaunch = withContext(Dispatchers.IO) {
                activity.launchViewModel.appRepository.isAuthorized()
            }
            // The value holds isAuthorized(): true opens MainActivity, and false opens
            // LanguageActivity with its flag set to true.
            val intent = if (isFirstLaunch) {
                MainActivity.LaunchIntents.createIntent(activity)
            } else {
                LanguageActivity.IntentFactory.createIntent(activity, true)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
