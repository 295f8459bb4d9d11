package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.reminder.ui.CreateReminderDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/** A reminder made on the reminder screens gets its alarm, and the alarm rings with the reminder's notification. */
@RunWith(AppTestRunner::class)
class ReminderAlarmTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedReminderSchedulesItsAlarmAndTheFiredAlarmPostsItsNotification() {
        // The exact-alarm permission MainActivity asks for on API 31+.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        // Reminder list → "add" → the type dialog → medicine.
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        list.binding.refreshButton.performClick()
        idle()
        val dialog = list.supportFragmentManager.findFragmentByTag("CreateReminderDialog") as CreateReminderDialog
        dialog.binding.bottomPanel.performClick()
        val toForm = shadowOf(list).nextStartedActivityForResult

        // The form fills in the medicine defaults; save returns the new reminder's id to the list.
        val form = Robolectric.buildActivity(ReminderAddNewActivity::class.java, toForm.intent).setup().get()
        until { form.viewModel.reminder.value != null }
        form.binding.saveButton.performClick()
        until { form.isFinishing }
        shadowOf(list).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)

        // The list schedules the reminder's alarm clock.
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        until { alarmManager.nextAlarmClock != null }
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())

        // The alarm fires: AlarmReceiver starts AlarmService, which posts the reminder's notification.
        alarm.operation!!.send()
        idle()
        val serviceIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == AlarmService::class.java.name }
        val service = Robolectric.buildService(AlarmService::class.java, serviceIntent).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        until { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.str_str_time_to_take_your_medicines), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("feature.remind.alarm.SERVICE_CHANNEL", notification.channelId)
        service.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
