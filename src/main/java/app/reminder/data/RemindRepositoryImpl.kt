/*
 * Builds new Reminder values with type-specific text, hands storage calls to RecordStore, and arms
 * or cancels each reminder's alarm through AlarmManager. A private shared-preferences file keeps
 * per-reminder alarm state under keys that end with the reminder id, so an alarm is only re-armed
 * when it is unset or its next time changed. The date helpers compare whole calendar days at local
 * midnight, and mapReminders orders times by their clock time today. deleteById looks a reminder
 * up on the IO dispatcher, then runs the alarm logic on the main thread.
 */
package app.reminder.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.vk_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver
import com.torvozo.bloodpressurepro.services.reminders.AlarmService
import app.alarm.pendingFlags
import analytics.Analytics
import app.health.dao.RecordStore
import util.JsonHelper
import app.reminder.defaults.DefaultReminderProvider
import reminder.ReminderConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminder.Reminder
import reminder.ReminderType
import java.util.Calendar

internal class RemindRepositoryImpl(
    private val context: Context,
    private val dao: RecordStore,
    private val data: DefaultReminderProvider
) : ReminderDao {

    override fun createReminder(reminderType: ReminderType): Reminder {
        // Prefers the current activity so strings resolve with its configuration, falling back to
        // the application context; this local shadows the constructor's context.
        val context = App.instance().currentActivity ?: App.getContext()
        val typeStr: String
        val type: ReminderType
        val title: String
        val des: String
        val imagePress: String
        when (reminderType) {
            ReminderType.BLOOD_PRESSURE -> {
                typeStr = context.getString(R.string.str_str_blood_pressure)
                type = ReminderType.BLOOD_PRESSURE
                title = context.getString(R.string.str_str_blood_pressure_title)
                des = context.getString(R.string.str_str_blood_pressure_description)
                imagePress = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE"
            }
            ReminderType.HEART_RATE -> {
                typeStr = context.getString(R.string.str_str_heart_rate)
                type = ReminderType.HEART_RATE
                title = context.getString(R.string.str_str_heart_rate_title)
                des = context.getString(R.string.str_str_heart_rate_description)
                imagePress = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_HEART_RATE"
            }
            ReminderType.MEDICINE -> {
                typeStr = context.getString(R.string.str_str_medicine)
                type = ReminderType.MEDICINE
                title = context.getString(R.string.str_str_time_to_take_your_medicines)
                des = context.getString(R.string.str_str_don_t_forget_to_take_your_medication)
                imagePress = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_MEDICINE"
            }
            else -> {
                typeStr = context.getString(R.string.str_str_custom)
                type = ReminderType.CUSTOM
                title = ""
                des = ""
                imagePress = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_CUSTOM"
            }
        }

        // The same ReminderConstants.defaultTimes that getPendingReminders returns.
        val times = ReminderConstants.defaultTimes
        val repeat = JsonHelper.toJson(DefaultReminderProvider(context).repeatDays)
        // Start and end are both built from the current moment, so a new reminder starts and ends
        // today; Calendar.MONTH is zero-based and is passed to Date as-is.
        val startCalendar = Calendar.getInstance()
        val startAt = Date(
            startCalendar.get(Calendar.DAY_OF_MONTH),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.YEAR)
        ).toMilis().toString()
        val endCalendar = Calendar.getInstance()
        val endAt = Date(
            endCalendar.get(Calendar.DAY_OF_MONTH),
            endCalendar.get(Calendar.MONTH),
            endCalendar.get(Calendar.YEAR)
        ).toMilis().toString()
        // Id 0L marks a reminder not yet stored; the stored id comes back from insertReminder.
        return Reminder(0L, typeStr, type, imagePress, title, des, times, repeat, startAt, endAt, true, true)
    }

    override fun getPendingReminders(): ArrayList<Time> {
        return ReminderConstants.defaultTimes
    }

    override suspend fun insertReminder(reminder: Reminder): Long {
        val id = dao.insertModel(reminder)
        // Analytics.bundle is one shared Bundle, so it is cleared before reuse to drop keys from
        // earlier events.
        val bundle = Analytics.bundle
        // A negative id is treated as a failed insert and is not logged.
        if (id >= 0) {
            bundle.clear()
            bundle.putLong("save_reminder", id)
            FirebaseAnalytics.getInstance(App.getContext())
                .logEvent("save", bundle)
        }
        return id
    }

    override suspend fun updateReminder(reminder: Reminder) {
        dao.removeModel(reminder)
    }

    // Schedules the next alarm of an enabled reminder, otherwise cancels its alarm.
    override fun deleteReminder(reminder: Reminder) {
        if (reminder.isEnableReminder) {
            val context = context
            val reminderId = reminder.id
            val reminderTime = vk_2.r(reminder)
            if (reminderTime != 0L) {
                val sharedPreferences = context.getSharedPreferences(
                    "com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY",
                    Context.MODE_PRIVATE
                )

                // Re-arms only when no alarm is recorded for this id or the stored next time
                // differs; a repeat call with the same time does nothing.
                if (!sharedPreferences.getBoolean("alarmSet" + reminderId, false) ||
                    reminderTime != sharedPreferences.getLong("alarmSetNextTime" + reminderId, 0)) {

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // The request code is the reminder id, and the same id and receiver class are
                    // used when cancelling, so both calls refer to one PendingIntent; extras do
                    // not count when PendingIntents are matched.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, reminderId.toInt(), Intent(context, AlarmReceiver::class.java)
                            .apply { putExtra("extra_reminder_id", reminderId) }, pendingFlags)

                    // The flag and time are written before the alarm is set, so they are stored
                    // even when the exact-alarm check below skips it.
                    sharedPreferences.edit().apply { putBoolean("alarmSet" + reminderId, true).apply() }
                    sharedPreferences.edit().apply { putLong("alarmSetNextTime" + reminderId, reminderTime).apply() }

                    val nextAlarmTime = vk_2.r(reminder)
                    var calendar: Calendar? = null
                    if (nextAlarmTime != 0L) {
                        calendar = Calendar.getInstance().apply {
                            timeInMillis = nextAlarmTime
                            // A time already past moves one day ahead; for example, a 07:00 time
                            // read at 09:00 fires at 07:00 tomorrow.
                            if (timeInMillis <= System.currentTimeMillis()) set(
                                Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + 1
                            )
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12, setting an exact alarm needs this permission; when it
                        // is not granted no alarm is set.
                        if (alarmManager.canScheduleExactAlarms()) {
                            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(calendar!!.timeInMillis, pendingIntent), pendingIntent)
                        }
                    } else {
                        alarmManager.setAlarmClock(
                            AlarmManager.AlarmClockInfo(calendar!!.timeInMillis, pendingIntent),
                            pendingIntent
                        )
                    }
                }

            }
        } else {
            // Disabled reminder: stops any running alarm service and cancels the broadcast so
            // nothing is left pending.
            context.stopService(Intent(context, AlarmService::class.java))
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                reminder.id.toInt(),
                intent,
                pendingFlags
            )
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()

            context.getSharedPreferences(
                "com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY",
                Context.MODE_PRIVATE
            ).edit().apply {
                // Clearing the flag makes the next enabled call re-arm the alarm whatever time is
                // stored.
                putBoolean("alarmSet" + reminder.id, false).apply()
            }
            context.getSharedPreferences(
                "com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY",
                Context.MODE_PRIVATE
            ).edit().apply {
                // This snooze flag has no id in its key, so it is cleared for the whole app.
                putBoolean("snoozeAlarmSet", false).apply()
            }
        }
    }

    override fun reminderId(reminder: Reminder): Long {
        return vk_2.r(reminder)
    }

    override fun getAllReminders(): List<Reminder> {
        return dao.getReminders()
    }

    override suspend fun findReminder(id: Long): Reminder? {
        return dao.getModelById(id)
    }

    /**
     * Returns true when the date is today or later; both sides are set to local midnight, so the
     * time of day is ignored. Yesterday gives false, today gives true.
     */
    override fun isReminderDate(date: Date): Boolean {
        val timeInMillis = Calendar.getInstance().apply {
            set(Calendar.YEAR, date.year)
            set(Calendar.MONTH, date.month)
            set(Calendar.DAY_OF_MONTH, date.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val currentTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        if (timeInMillis < currentTime) return false
        return true
    }

    /**
     * Returns true when date falls on the same day as other or an earlier one, both compared at
     * local midnight.
     */
    override fun isBetween(date: Date, other: Date): Boolean {
        val timeInMillis = Calendar.getInstance().apply {
            set(Calendar.YEAR, date.year)
            set(Calendar.MONTH, date.month)
            set(Calendar.DAY_OF_MONTH, date.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let {
            Log.d("log_test", "timeInMillis: ${it.timeInMillis}, time: ${it.time}")
            it.timeInMillis
        }
        val otherTimeInMillis = Calendar.getInstance().apply {
            set(Calendar.YEAR, other.year)
            set(Calendar.MONTH, other.month)
            set(Calendar.DAY_OF_MONTH, other.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let {
            Log.d("log_test", "timeInMillis: ${it.timeInMillis}, time: ${it.time}")
            it.timeInMillis
        }


        if (timeInMillis > otherTimeInMillis) return false
        return true
    }

    // Returns the given times ordered by their time of day today.
    override fun mapReminders(data: ArrayList<Time>): List<Time> {
        val times = data
        // Keys come from the list, so times that are equal as keys leave only one entry.
        val map = HashMap<Time, Long>()
        for (time in times) {
            // Milliseconds are not reset and come from each new Calendar, so only hour and minute
            // drive the order between different times.
            map[time] = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, time.hour)
                set(Calendar.MINUTE, time.minute)
                set(Calendar.SECOND, 0)
            }.timeInMillis
        }

        // toMap keeps the sorted insertion order. For example, 21:00 and 07:30 come back as 07:30,
        // then 21:00.
        return map.toList().sortedWith(PairValueComparator<Time>()).toMap().keys.toList()
    }

    override suspend fun saveReminder(reminder: Reminder) {
        dao.saveModel(reminder)
    }

    /**
     * Returns at once; the lookup and alarm work run later, and an id with no stored reminder does
     * nothing.
     */
    override fun deleteById(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val reminder = findReminder(id)
            withContext(Dispatchers.Main) {
                reminder?.let { deleteReminder(it) }
            }
        }
    }

    /**
     * Inserts the provider's default reminder through the same dao.insertModel used by
     * insertReminder.
     */
    override suspend fun clearAll() {
        val reminder = data.defaultReminder
        dao.insertModel(reminder)
    }

}
