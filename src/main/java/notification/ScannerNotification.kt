package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notification.ScannerNotificationChannel
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity

/**
 * The daily engagement notification: a title and a text on the scanner channel, opening the app
 * when tapped. All of them share the channel's notification id, so a new one replaces the last.
 */
class ScannerNotification(private val context: Context) {

    private val channel = ScannerNotificationChannel(context)

    fun show(title: String, content: String) {
        val intent = Intent(context, LaunchActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context,
            channel.notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat
            .Builder(context, ScannerNotificationChannel.SCANNER_NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Without the notification permission (Android 13+) the system drops it silently.
        channel.notificationManager.notify(channel.notificationId, notification)
    }
}
