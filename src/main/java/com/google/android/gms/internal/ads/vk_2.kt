package com.google.android.gms.internal.ads

import android.content.Context
import android.text.format.DateFormat
import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R
import reminder.Reminder
import java.util.Calendar
import java.util.Date

/**
 * The app's date helpers for records and reminders.
 */
object vk_2 {

    /**
     * time formatted with pattern, for example "dd/MM/yyyy" or "HH:mm".
     */
    @JvmStatic
    fun q(time: Long, pattern: String): String {
        return p_2.f(time, pattern)
    }

    /**
     * The next time the reminder rings, in epoch milliseconds, or 0 when there is none: no time,
     * no repeat day switched on, or the end date already passed. A day counts when its
     * Calendar.DAY_OF_WEEK is among the repeat days that remind, and it lies between the start
     * date and, unless the reminder never ends, the end date. Only times after now count.
     */
    @JvmStatic
    fun r(reminder: Reminder): Long {
        val days = reminder.getRepeatTimes().filter { it.isRemind }.map { it.dayOfWeek }
        if (days.isEmpty() || reminder.times.isEmpty()) return 0L
        val now = System.currentTimeMillis()

        val start = reminder.getStartDate()
        val day = Calendar.getInstance().apply {
            set(start.year, start.month, start.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (day.before(today)) day.timeInMillis = today.timeInMillis

        val end = reminder.getEndDate()
        val lastDay = Calendar.getInstance().apply {
            set(end.year, end.month, end.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Eight days: every weekday once, and the first day again for its times already past.
        repeat(8) {
            if (!reminder.isNeverEndDate && day.after(lastDay)) return 0L
            if (day.get(Calendar.DAY_OF_WEEK) in days) {
                val next = reminder.times.map { time ->
                    (day.clone() as Calendar).apply {
                        set(Calendar.HOUR_OF_DAY, time.hour)
                        set(Calendar.MINUTE, time.minute)
                    }.timeInMillis
                }.filter { it > now }.minOrNull()
                if (next != null) return next
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return 0L
    }

    /**
     * The next time of the reminder as time and day, the time in the device's 12- or 24-hour
     * setting. Empty when the reminder has no next time.
     */
    @JvmStatic
    fun s(context: Context, reminder: Reminder): String {
        val time = r(reminder)
        if (time == 0L) return ""
        val date = Date(time)
        return DateFormat.getTimeFormat(context).format(date) + " " +
                DateFormat.getDateFormat(context).format(date)
    }

    /**
     * The drawable shown for the reminder's image key.
     */
    @JvmStatic
    fun t(reminder: Reminder?): Int {
        return when (reminder?.image) {
            "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE" -> R.drawable.bg_noti_bp
            "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_HEART_RATE" -> R.drawable.bg_noti_hr_new
            else -> R.drawable.ic_alarm_on
        }
    }
}
