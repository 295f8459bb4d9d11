package com.torvozo.bloodpressurepro.services.notifydaily

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.Calendar

/** The main screen books the 19:00 daily notification; at 19:00 it shows and books the next day's. */
@RunWith(AppTestRunner::class)
// Instrumented so the scheduler reads Robolectric's clock, which the test moves to 19:00.
@Config(instrumentedPackages = ["com.torvozo.bloodpressurepro.services.notifydaily"])
class DailyNotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun mainScreenSchedules19OClockAndTheFiredAlarmNotifiesAndSchedulesTomorrow() {
        // The exact-alarm permission MainActivity asks for on API 31+.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val today19 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 19)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The screen books it through its own (locale-wrapped) context's alarm service.
        val mainAlarms = main.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = dailyAlarm(mainAlarms)
        assertEquals(today19.timeInMillis, alarm.triggerAtTime)

        // 19:00: the alarm goes off.
        SystemClock.setCurrentTimeMillis(alarm.triggerAtTime)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // One of DailyReceiver's four title and text pairs is shown.
        val texts = listOf(
            R.string.str_str_daily_notification_title_1 to R.string.str_str_daily_notification_content_1,
            R.string.str_str_daily_notification_title_2 to R.string.str_str_daily_notification_content_2,
            R.string.str_str_daily_notification_title_3 to R.string.str_str_daily_notification_content_3,
            R.string.str_str_daily_notification_title_4 to R.string.str_str_daily_notification_content_4,
        ).map { (title, text) -> app.getString(title) to app.getString(text) }
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        val shown = notification.extras.getString(Notification.EXTRA_TITLE) to notification.extras.getString(Notification.EXTRA_TEXT)
        assertTrue("$shown", shown in texts)

        // And the next one is booked for 19:00 tomorrow.
        val tomorrow19 = today19.apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(tomorrow19.timeInMillis, dailyAlarm(mainAlarms).triggerAtTime)
    }

    private fun dailyAlarm(manager: AlarmManager) = shadowOf(manager).scheduledAlarms.single {
        shadowOf(it.operation).savedIntent.component?.className == DailyReceiver::class.java.name
    }
}
