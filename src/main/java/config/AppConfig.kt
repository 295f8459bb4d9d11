package config

import remote.RemoteFlags

/**
 * The Remote Config values ServiceOpen reads, as LaunchActivity applied them to RemoteFlags.
 */
object AppConfig {
    object Values {
        /** Remote "noti_status": the style of the persistent notification (3 to 6 add parts). */
        val notificationStyle: Long
            get() = RemoteFlags.Notification.status
    }
}
