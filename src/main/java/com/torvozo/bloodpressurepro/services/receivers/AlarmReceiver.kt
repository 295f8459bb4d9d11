/*
 * When a reminder alarm fires, this removes that reminder from storage and posts ReminderEvent
 * with its id on the default EventBus. It then starts AlarmService with the notification action
 * and the same id.
 */
package com.torvozo.bloodpressurepro.services.receivers

import android.content.Context
import android.content.Intent
import android.os.Build
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import events.ReminderEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.receivers.AlarmReceiverBase
import app.reminder.data.ReminderDao

class AlarmReceiver : AlarmReceiverBase() {
    @Inject
    lateinit var remindRepository: ReminderDao

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra reads as 0, the same as defaultId, so alarms without a reminder id skip
        // every step below.
        val id = intent.getLongExtra("extra_reminder_id", defaultId.toLong())
        if (id != defaultId.toLong()) {
            remindRepository.deleteById(id)
            EventBus.getDefault().post(ReminderEvent(id))

            // start alarm service
            val notificationService = Intent(context, AlarmService::class.java).apply {
                action = "feature.remind.alarm.ACTION_NOTIFICATION"
                putExtra("extra_reminder_id", id)
            }
            // From Android 8.0, startService is refused while the app is in the background, so the
            // foreground variant is used on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(notificationService)
            } else {
                context.startService(notificationService)
            }
        }
    }

    companion object {
        private const val defaultId = 0
    }
}
