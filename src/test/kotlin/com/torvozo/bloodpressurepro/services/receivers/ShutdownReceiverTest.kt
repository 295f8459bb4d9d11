package com.torvozo.bloodpressurepro.services.receivers

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import reminder.ReminderType
import java.time.Duration

/** On shutdown the alarm flags are cleared, so the reminders' alarms are set again after the restart. */
@RunWith(AppTestRunner::class)
class ShutdownReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val reminders = (app.generatedComponent() as SingletonComponentImpl).provideRemindRepositoryProvider.get()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val prefs = app.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The exact-alarm permission MainActivity asks for on API 31+.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        prefs.edit().clear().commit()
        // saveReminder is the repository's delete (its DAO names are shuffled).
        io { reminders.getAllReminders().forEach { reminders.saveReminder(it) } }
    }

    @Test
    fun shutdownClearsTheAlarmFlagsSoTheNextStartSetsTheAlarmAgain() {
        val id = io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        // The reminder list sets the reminder's alarm and marks it set; an alarm is ringing and snoozed.
        Robolectric.buildActivity(AlarmActivity::class.java).setup()
        until { reminderAlarms().size == 1 }
        prefs.edit().putBoolean("alarmSet", true).putBoolean("snoozeAlarmSet", true).putBoolean("alarmRinging", true).commit()

        app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))

        until { !prefs.getBoolean("alarmSet$id", true) }
        assertFalse(prefs.getBoolean("alarmSet", true))
        assertFalse(prefs.getBoolean("snoozeAlarmSet", true))
        assertFalse(prefs.getBoolean("alarmRinging", true))

        // Powering off drops the alarm; after the restart the reminder list sets it again.
        alarmManager.cancel(reminderAlarms().single().operation)
        Robolectric.buildActivity(AlarmActivity::class.java).setup()
        until { reminderAlarms().size == 1 }
    }

    /** The alarms the reminders set: those that wake AlarmReceiver. */
    private fun reminderAlarms() = shadowOf(alarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }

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
