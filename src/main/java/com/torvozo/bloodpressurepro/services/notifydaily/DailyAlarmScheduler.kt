/*
 * Sets one exact, idle-allowed alarm for the next 19:00 that broadcasts
 * DailyReceiver.remindAction. DailyReceiver calls scheduleDaily after each reminder, so only the
 * next alarm is ever pending.
 */
package com.torvozo.bloodpressurepro.services.notifydaily

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class DailyAlarmScheduler(private val context: Context) {
    private val alarmManager by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    fun scheduleDaily() {
        // On Android 12 and later without the exact-alarm permission it returns quietly and sets
        // no alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return
        }

        val intent = Intent(context, DailyReceiver::class.java).apply {
            action = DailyReceiver.remindAction
        }
        // The fixed request code 101 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each
        // call, so a new alarm replaces a pending one instead of adding a second.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            101,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // next 19:00, today if still ahead, otherwise tomorrow
        val nextNotifyTime = try {
            val simpleDateFormatHourDate = SimpleDateFormat("HH:mm dd/MM/yyyy")
            val simpleDateFormatDate = SimpleDateFormat("dd/MM/yyyy")

            val currentTime = System.currentTimeMillis()
            // Today's date is formatted and parsed back with 19:00 in the default time zone. A
            // null parse gives 0, which sends control to the tomorrow branch.
            val afterMorningTime =
                simpleDateFormatHourDate.parse("19:00 ${simpleDateFormatDate.format(Date())}")?.time
                    ?: 0L
            // Example: at 18:30 this gives today at 19:00, while at 19:00 exactly or later it
            // gives tomorrow at 19:00.
            if (currentTime < afterMorningTime) {
                afterMorningTime
            } else {
                simpleDateFormatHourDate.parse(
                    "19:00 ${simpleDateFormatDate.format((currentTime + TimeUnit.DAYS.toMillis(1)))}"
                )?.time
            }
        } catch (e: Exception) {
            // Any parse failure gives null, so no alarm is set.
            null
        }
        nextNotifyTime?.let {
            try {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, it, pendingIntent)
            } catch (e: SecurityException) {
            }
        }
    }
}
