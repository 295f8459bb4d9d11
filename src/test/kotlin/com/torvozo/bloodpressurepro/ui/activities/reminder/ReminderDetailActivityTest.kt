package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminder.ReminderType
import java.time.Duration

/** The ringing alarm's full-screen intent opens the reminder's screen, whose stop button ends the alarm. */
@RunWith(AppTestRunner::class)
class ReminderDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val reminders = (app.generatedComponent() as SingletonComponentImpl).provideRemindRepositoryProvider.get()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        app.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
            .edit().clear().commit()
        // saveReminder is the repository's delete (its DAO names are shuffled).
        io { reminders.getAllReminders().forEach { reminders.saveReminder(it) } }
    }

    @Test
    fun fullScreenIntentShowsTheReminderAndStopEndsTheAlarmAndItsNotification() {
        val reminder = reminders.createReminder(ReminderType.HEART_RATE)
        val id = io { reminders.insertReminder(reminder) }
        // The alarm fired: AlarmReceiver's intent starts AlarmService, which rings with its notification.
        val ringing = Intent(app, AlarmService::class.java)
            .setAction("feature.remind.alarm.ACTION_NOTIFICATION")
            .putExtra("extra_reminder_id", id)
        val service = Robolectric.buildService(AlarmService::class.java, ringing).create().startCommand(0, 1)
        until { notifications.allNotifications.isNotEmpty() }

        // The notification's full-screen intent opens the detail screen for this reminder.
        val opened = shadowOf(notifications.allNotifications.single().fullScreenIntent).savedIntent
        val detail = Robolectric.buildActivity(ReminderDetailActivity::class.java, opened).setup().get()
        until { detail.binding.tvTitle.text.toString() == reminder.title }
        assertEquals(reminder.description, detail.binding.tvDescription.text.toString())

        // Stop: the app asks the system to stop AlarmService, which then destroys it.
        detail.binding.btnStop.performClick()
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()

        // The ringing ends, its notification goes and the detail screen closes.
        until { detail.isFinishing }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    // Room refuses the main thread, as the app's screens do.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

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
