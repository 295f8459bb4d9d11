/*
 * On device shutdown, clears the global toggled, snooze and ringing flags in AlarmPrefs, then
 * turns off the toggled flag of every stored reminder.
 */
package com.torvozo.bloodpressurepro.services.receivers

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.alarm.AlarmPrefs
import app.receivers.ShutdownReceiverBase
import app.reminder.data.ReminderDao

class ShutdownReceiver : ShutdownReceiverBase() {

    @Inject
    lateinit var repository: ReminderDao

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (Intent.ACTION_SHUTDOWN == intent.action) {
            // clear the stored alarm state flags
            val alarmPrefs = AlarmPrefs(context)
            alarmPrefs.setAlarmToggled(false)
            alarmPrefs.setSnoozeAlarmSet(false)
            alarmPrefs.setAlarmRinging(false)

            // The reminder query runs on the IO dispatcher in a new scope. onReceive returns
            // without waiting for it, so the per-reminder flags are cleared after the global ones.
            CoroutineScope(Dispatchers.IO).launch {
                repository.getAllReminders().forEach { reminder ->
                    alarmPrefs.setAlarmToggled(reminder.reminderId, false)
                }
            }
        }
    }
}
