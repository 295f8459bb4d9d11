package remote

import androidx.lifecycle.MutableLiveData

/**
 * Firebase Remote Config values that LaunchActivity.applyRemoteConfig copies here at launch.
 * Until then each flag keeps Remote Config's own static default (false, 0).
 */
object RemoteFlags {
    var trackerBanner = false
    var mainBanner = false
    var adviceReward = false
    var adviceInterRewarded = false

    /** Set to true once the remote values above have been applied. */
    val remoteConfigLoaded = MutableLiveData<Boolean>()

    object Notification {
        /** Remote "noti_status": how the persistent notification (ServiceOpen) may start. */
        var status = 0L
    }
}
