package com.torvozo.bloodpressurepro.services.reminders

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import reminder.ReminderType
import java.time.Duration

/** A ringing reminder alarm stops by itself after 15 minutes, or at once from its notification's Close. */
@RunWith(AppTestRunner::class)
// Instrumented so the service's watchdog reads Robolectric's clock, which the test advances.
@Config(instrumentedPackages = ["com.torvozo.bloodpressurepro.services.reminders"])
class AlarmServiceTest {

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
    fun ringingStopsItselfAfterFifteenMinutes() {
        val service = ring()

        // 14 minutes on it still rings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        Thread.sleep(600)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)

        // At 15 minutes the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        until { shadowOf(service.get()).isStoppedBySelf }
    }

    @Test
    fun notificationCloseActionStopsTheService() {
        val service = ring()

        notifications.allNotifications.single().actions.single().actionIntent.send()

        until { shadowOf(service.get()).isStoppedBySelf }
    }

    /** The alarm fired: AlarmReceiver's intent starts AlarmService, which rings with its notification. */
    private fun ring(): ServiceController<AlarmService> {
        val id = io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        val ringing = Intent(app, AlarmService::class.java)
            .setAction("feature.remind.alarm.ACTION_NOTIFICATION")
            .putExtra("extra_reminder_id", id)
        val service = Robolectric.buildService(AlarmService::class.java, ringing).create().startCommand(0, 1)
        until { notifications.allNotifications.isNotEmpty() }
        return service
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
