/*
 * Registers a high-importance notification channel the first time an instance is built on Android
 * O or later. It also gives access to the NotificationManager and a fixed notification id. The
 * channel id doubles as its visible name.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class ScannerNotificationChannel(
    val appContext: Context,
) {
    val notificationId: Int = 81

    val notificationManager: NotificationManager by lazy {
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Channels exist only from API 26, so older versions skip this. A channel that already exists
     * is left unchanged because creation runs only when the lookup returns null.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                notificationManager.getNotificationChannel(SCANNER_NOTIFICATION_CHANNEL)
            if (channel == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        SCANNER_NOTIFICATION_CHANNEL,
                        SCANNER_NOTIFICATION_CHANNEL,
                        NotificationManager.IMPORTANCE_HIGH,
                    ),
                )
            }
        }
    }

    companion object {
        const val SCANNER_NOTIFICATION_CHANNEL = "SCANNER_NOTIFICATION_CHANNEL"
    }
}
