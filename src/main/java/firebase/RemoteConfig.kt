package firebase

import androidx.lifecycle.LiveData
import remote.RemoteFlags

/**
 * The Remote Config values MainActivity reads, as LaunchActivity applied them to RemoteFlags.
 */
object RemoteConfig {
    /** Emits true once the remote values have been applied. */
    val configEvent: LiveData<Boolean>
        get() = RemoteFlags.remoteConfigLoaded

    /** Remote "noti_status": the mode in which ServiceOpen is started. */
    val serviceMode: Long
        get() = RemoteFlags.Notification.status
}
