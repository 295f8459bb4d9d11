package app.reminder.data

import com.torvozo.bloodpressurepro.model.reminders.Date
import java.util.ArrayList
import reminder.Reminder
import reminder.ReminderType

/**
 * saveReminder is the only suspending member; the others are ordinary calls run on the caller's
 * thread.
 */
interface ReminderDao {
    suspend fun saveReminder(reminder: Reminder?)
    fun isBetween(weekFirstDay: Date, weekLastDay: Date): Boolean
    fun isReminderDate(date: Date): Boolean
    fun deleteById(id: Long)
    fun deleteReminder(reminder: Reminder?)
    fun reminderId(reminder: Reminder?): Long
    fun getPendingReminders(): ArrayList<Reminder>
    fun findReminder(id: Long): Reminder
    fun getAllReminders(): List<Reminder>
    fun insertReminder(reminder: Reminder): Long?
    fun updateReminder(reminder: Reminder)
    fun clearAll()

    fun mapReminders(list: ArrayList<*>): List<Reminder>
    fun createReminder(type: ReminderType): Reminder
}
