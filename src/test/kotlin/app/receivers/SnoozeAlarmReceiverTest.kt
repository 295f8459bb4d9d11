package app.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import reminder.ReminderType
import java.time.Duration
import java.util.Calendar

/** Snoozing a ringing reminder alarm: the alarm comes back a few minutes later and the ringing stops. */
@RunWith(AppTestRunner::class)
// Instrumented so the receiver reads Robolectric's clock, which the test sets.
@Config(instrumentedPackages = ["app.receivers"])
class SnoozeAlarmReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val alarmPrefs = app.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0)

    @Before
    fun setUp() {
        alarmPrefs.edit().clear().commit()
        // The exact-alarm permission MainActivity asks for on API 31+.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun snoozeWhileRingingSetsTheAlarmFiveMinutesLaterAndStopsTheRinging() {
        // The reminder's alarm fired: AlarmReceiver's intent starts AlarmService, which rings.
        val reminders = (app.generatedComponent() as SingletonComponentImpl).provideRemindRepositoryProvider.get()
        val id = runBlocking(Dispatchers.IO) { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        val ringing = Intent(app, AlarmService::class.java)
            .setAction("feature.remind.alarm.ACTION_NOTIFICATION")
            .putExtra("extra_reminder_id", id)
        Robolectric.buildService(AlarmService::class.java, ringing).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        until { notifications.allNotifications.isNotEmpty() }

        // Snooze at 10:58:30: the broadcast the running service listens for.
        val at = { hour: Int, minute: Int, second: Int ->
            Calendar.getInstance().apply { set(2026, Calendar.JUNE, 1, hour, minute, second); set(Calendar.MILLISECOND, 0) }.timeInMillis
        }
        SystemClock.setCurrentTimeMillis(at(10, 58, 30))
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.bloodpressuretracker.heartrate.healthly.ACTION_SNOOZE"))
        idle()

        // The alarm clock is set again at AlarmReceiver, for the minute five minutes on (the default snooze).
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        val expected = at(11, 3, 0)
        assertEquals(expected, alarm.triggerAtTime)
        assertEquals(expected, alarmManager.nextAlarmClock!!.triggerTime)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The ringing service is stopped.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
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
