/*
 * Holds one reminder's settings, keeping the repeat schedule and the start and end dates as text
 * and turning them into typed values on demand. getRepeatTimes reads repeatTimesC as a JSON list
 * through Gson. getStartDate and getEndDate turn startDateC and endDateC into a Date through
 * DateUtils.parseMillis and a Calendar. Each getter re-parses its string on every call, so
 * reassigning a field changes later results.
 */
package reminder

import util.DateUtils

import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.RepeatTime
import com.torvozo.bloodpressurepro.model.reminders.Time

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Locale


data class Reminder(
    val id: Long,
    val name: String,
    val type: ReminderType,
    val image: String,
    var title: String,
    var description: String,
    val times: ArrayList<Time>,
    var repeatTimesC: String,
    var startDateC: String,
    var endDateC: String,
    var isNeverEndDate: Boolean,
    var isEnableReminder: Boolean
) {
    /**
     * Aliases of id, isNeverEndDate and isEnableReminder under the names the screens use.
     */
    val reminderId: Long get() = id
    var neverEndDate: Boolean
        @JvmName("getNeverEndDateAlias") get() = isNeverEndDate
        @JvmName("setNeverEndDateAlias")
        set(value) { isNeverEndDate = value }
    var enableReminder: Boolean
        @JvmName("getEnableReminderAlias") get() = isEnableReminder
        @JvmName("setEnableReminderAlias")
        set(value) { isEnableReminder = value }

    /**
     * A parse that throws JsonSyntaxException or yields null becomes an empty list, so callers never receive null.
     */
    fun getRepeatTimes(): List<RepeatTime> {
        return try {
            Gson().fromJson<List<RepeatTime>>(
                repeatTimesC,
                RepeatTimeListType().type
            )
        } catch (e: JsonSyntaxException) {
            null
        } ?: ArrayList()
    }

    fun getStartDate(): Date {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        val ms = DateUtils.parseMillis(startDateC)
        // When parseMillis yields null, the current moment is used, so the result is today's date.
        calendar.timeInMillis = ms ?: System.currentTimeMillis()
        // Calendar.MONTH is zero-based, so January reaches Date as 0.
        return Date(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }

    /**
     * Same steps as getStartDate, applied to endDateC; isNeverEndDate is not read here.
     */
    fun getEndDate(): Date {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        val ms = DateUtils.parseMillis(endDateC)
        calendar.timeInMillis = ms ?: System.currentTimeMillis()
        return Date(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }

    /**
     * Subclassing TypeToken keeps the List<RepeatTime> type at run time, which Gson needs to build
     * the list.
     */
    private class RepeatTimeListType : TypeToken<List<RepeatTime>>() {}
}
