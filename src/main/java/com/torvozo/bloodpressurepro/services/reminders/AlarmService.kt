/*
 * Rings a reminder alarm as a started service. An ACTION_NOTIFICATION start plays the user's tone,
 * loads the reminder by its id, posts an insistent notification with a Close action and a
 * full-screen intent, wakes the screen and opens the reminder's detail screen. Ringing ends
 * through stopSelf, which is reached from the Close broadcast, from an ACTION_STOP start or from
 * the 15-minute watchdog job. onDestroy then stops the player, cancels the job, removes
 * notification id 1 and unregisters both receivers. onCreate must run first, since later steps use
 * its fields through lateinit or non-null assertions.
 */
package com.torvozo.bloodpressurepro.services.reminders

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.alarm.AlarmPrefs
import app.alarm.AlarmSoundPlayer
import app.alarm.BaseAlarmService
import app.alarm.PendingIntentFlags
import app.receivers.SnoozeAlarmReceiver
import app.reminder.data.ReminderDao
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderDetailActivity
import heartrate.Idle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AlarmService : BaseAlarmService() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private lateinit var notificationReceiver: CancelReceiver
    private lateinit var mPreferences: AlarmPrefs
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Created in onCreate and used with non-null assertions when an alarm starts and in onDestroy.
     */
    private var player: AlarmSoundPlayer? = null
    private var snoozeReceiver: SnoozeAlarmReceiver? = null

    /**
     * Wall-clock millis at which the latest alarm began; the watchdog reads it on every poll, so a
     * new alarm restarts the 15-minute window.
     */
    private var startedAt: Long = 0L
    private var job: Job? = null

    /**
     * Set only when a reminder is found, and read right afterwards to choose how the notification
     * is shown; cleared in onDestroy.
     */
    private var foregroundNotification: Notification? = null

    /**
     * Must be assigned before an ACTION_NOTIFICATION start reaches the lookup, or the lateinit
     * access throws.
     */
    lateinit var reminderRepository: ReminderDao

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Inner so that it can call the enclosing service's stopSelf; any action other than the cancel
     * action is ignored.
     */
    inner class CancelReceiver() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("hhehe1111", "onReceive: ${intent.action}")
            when (intent.action) {
                "feature.remind.alarm.ACTION_CANCEL_NOTIFY" -> {
                    stopSelf()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        notificationReceiver = CancelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("feature.remind.alarm.ACTION_CANCEL_NOTIFY")
        // Android 14 requires the exported flag; the close action comes from this app's own
        // PendingIntent, so the receiver is not exported.
        ContextCompat.registerReceiver(this, notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        mPreferences = AlarmPrefs(application)
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        player = AlarmSoundPlayer(this)
        // Clears the snooze flag each time the service is created.
        mPreferences.isSnoozeAlarmSet = false
        snoozeReceiver = SnoozeAlarmReceiver()
        val intentFilter1 = IntentFilter()
        intentFilter1.addAction("com.bloodpressuretracker.heartrate.healthly.ACTION_SNOOZE")
        // Snooze uses the in-process LocalBroadcastManager, while the cancel action needs a
        // context receiver because it comes from a notification PendingIntent.
        LocalBroadcastManager.getInstance(this).registerReceiver(snoozeReceiver!!, intentFilter1)
    }

    override fun onDestroy() {

        EventBus.getDefault().post(Idle)
        // Resets the flag that was set to true when the alarm started.
        mPreferences.isAlarmRinging = false
        player!!.stop()
        job?.cancel()
        foregroundNotification = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Detaching leaves the notification behind, so it is cancelled next, as below O: its
            // Close would reach no receiver once the service is gone.
            stopForeground(Service.STOP_FOREGROUND_DETACH)
            mNotificationManager.cancel(1)
        } else {
            mNotificationManager.cancel(1)
        }

        unregisterReceiver(notificationReceiver)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(snoozeReceiver!!)

        super.onDestroy()
    }

    /**
     * Only two actions are handled; any other action does nothing and still returns
     * START_NOT_STICKY.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            "feature.remind.alarm.ACTION_NOTIFICATION" -> {
                // Runs on the main dispatcher so that the lookup can switch to IO and come back
                // for the notification and activity calls. launch returns at once, so the method
                // returns before the tone plays.
                CoroutineScope(Dispatchers.Main).launch {
                    startedAt = System.currentTimeMillis()
                    mPreferences.isAlarmRinging = true

                    // Polls every 200 ms and ends when onDestroy or a later alarm cancels the job;
                    // 900_000 ms is 15 × 60 × 1000.
                    job?.cancel()
                    job = CoroutineScope(Dispatchers.IO).launch {
                        while (true) {
                            val stopAt = System.currentTimeMillis()
                            // For example, startedAt 1_000_000 and a current time of 1_900_000
                            // give 900_000, which reaches the limit.
                            val target = stopAt - startedAt
                            // Stop ringing after 15 minutes
                            if (target >= 900_000L) {
                                stopSelf()
                            }
                            delay(200)
                        }
                    }

                    // Plays before the lookup, so the alarm sounds even when no reminder is found.
                    player!!.play(RingtoneManager.TYPE_ALARM, mPreferences.userTone)

                    val reminder = withContext(Dispatchers.IO) {
                        // A missing extra gives id 0. A null result skips both the notification
                        // build and the popup.
                        reminderRepository.findReminder(intent.getLongExtra("extra_reminder_id", 0))
                    }

                    reminder?.let {
                        val cancelIntent = Intent("feature.remind.alarm.ACTION_CANCEL_NOTIFY")
                            .setPackage(packageName)

                        // setPackage and request code 1 address this app's own CancelReceiver,
                        // which matches its not-exported registration.
                        val pendingIntentCancelAction =
                            PendingIntent.getBroadcast(
                                this@AlarmService,
                                1,
                                cancelIntent,
                                PendingIntentFlags.flags
                            )

                        val notification = NotificationCompat
                            .Builder(this@AlarmService, "feature.remind.alarm.SERVICE_CHANNEL")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_alarm_on)
                            .setContentTitle(it.title)
                            .setContentText(it.description)
                            .setLights(Color.GREEN, 1000, 1000)
                            .setVibrate(longArrayOf(0L, 1000, 2000))
                            .addAction(
                                R.drawable.ic_close,
                                getString(R.string.str_str_close),
                                pendingIntentCancelAction
                            )
                            .setFullScreenIntent(
                                PendingIntent.getActivity(
                                    this@AlarmService,
                                    1,
                                    ReminderDetailActivity.newInstance(
                                        this@AlarmService,
                                        it.reminderId
                                    ),
                                    PendingIntentFlags.flags
                                ),
                                true
                            )
                            .build()

                        foregroundNotification = notification
                        // FLAG_INSISTENT repeats the notification's sound until it is cancelled or
                        // the user opens the notification shade.
                        foregroundNotification!!.flags =
                            foregroundNotification!!.flags or Notification.FLAG_INSISTENT
                    }

                    // Stays null when no reminder was found; from O onward a bare foreground
                    // notification is then posted, below O none is.
                    val finalNotification = foregroundNotification
                    if (finalNotification != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // From O onward, id 1 becomes the foreground notification; below O the
                            // same id is only posted. That is why onDestroy cancels id 1 on both
                            // paths.
                            startForeground(1, finalNotification)
                        } else {
                            mNotificationManager.notify(
                                1,
                                finalNotification
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForeground(
                            1,
                            NotificationCompat
                                .Builder(this@AlarmService, "feature.remind.alarm.SERVICE_CHANNEL")
                                .setSmallIcon(R.drawable.ic_alarm_on)
                                .build()
                        )
                    }

                    val powerManager: PowerManager =
                        (application.getSystemService(POWER_SERVICE) as PowerManager)

                    // Wakes the screen only when it is off. The 10_000 ms timeout is what releases
                    // this wake lock, since nothing else releases it.
                    if (!powerManager.isInteractive) {
                        val wakelock = powerManager.newWakeLock(
                            PowerManager.FULL_WAKE_LOCK
                                    or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "feature.remind.alarm:WAKE_LOCK_TAG"
                        )
                        wakelock.acquire(10_000)
                    }

                    try {
                        val popupIntent = reminder?.let {
                            ReminderDetailActivity.newInstance(this@AlarmService, it.reminderId)
                        }
                        // A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                        popupIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (popupIntent != null) {
                            startActivity(popupIntent)
                        }
                    } catch (e: Exception) {

                    }
                }

            }
            "feature.remind.alarm.ACTION_STOP" -> stopSelf()
        }
        // If the process is killed, the service is not recreated; only a new intent starts another
        // alarm.
        return START_NOT_STICKY
    }
}
