package app.reminder.defaults

import android.content.Context
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.RepeatTime
import reminder.Reminder
import reminder.ReminderConstants
import reminder.ReminderType
import util.JsonHelper
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The defaults a reminder starts from, with texts from the given context.
 */
class DefaultReminderProvider(private val context: Context) {

    /**
     * Every day of the week, Monday first, each switched on. The names are the short weekday
     * names of the context's locale; dayOfWeek is the Calendar.DAY_OF_WEEK value.
     */
    val repeatDays: ArrayList<RepeatTime>
        get() {
            val names = DateFormatSymbols.getInstance(context.resources.configuration.locales[0]).shortWeekdays
            val days = intArrayOf(
                Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
            )
            return ArrayList(days.mapIndexed { index, day -> RepeatTime(index + 1, names[day], day, true) })
        }

    /**
     * The blood pressure reminder, id 1, as first-run setup stores it: default times, every day,
     * from today with no end date, switched off.
     */
    val defaultReminder: Reminder
        get() {
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis.toString()
            return Reminder(
                1L,
                context.getString(R.string.str_str_blood_pressure),
                ReminderType.BLOOD_PRESSURE,
                "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE",
                context.getString(R.string.str_str_blood_pressure_title),
                context.getString(R.string.str_str_blood_pressure_description),
                ReminderConstants.defaultTimes,
                JsonHelper.toJson(repeatDays),
                today,
                today,
                true,
                false
            )
        }
}
