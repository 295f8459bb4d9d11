package app.service

import remote.RemoteFlags

/**
 * State of the persistent notification service (ServiceOpen) as Remote Config sets it.
 */
object ServiceState {
    object Status {
        /** Remote "noti_status"; 1 means the service is not started. */
        val value: Long
            get() = RemoteFlags.Notification.status
    }
}
