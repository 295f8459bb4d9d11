/*
 * Declares how reminders are stored and queried. It covers save, insert, update, delete by id or
 * object, and clearing all, plus date checks against a single day or a week range. It also lists
 * pending reminder times and creates a reminder of a given type.
 */
package app.reminder.data

import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import java.util.ArrayList
import reminder.Reminder
import reminder.ReminderType

/**
 * saveReminder, findReminder, insertReminder, updateReminder and clearAll suspend; the others
 * are ordinary calls run on the caller's thread.
 */
interface ReminderDao {
    suspend fun saveReminder(reminder: Reminder)
    fun isBetween(weekFirstDay: Date, weekLastDay: Date): Boolean
    fun isReminderDate(date: Date): Boolean
    fun deleteById(id: Long)
    fun deleteReminder(reminder: Reminder)
    fun reminderId(reminder: Reminder): Long
    fun getPendingReminders(): ArrayList<Time>
    /**
     * The nullable result lets a missing id come back as null instead of failing.
     */
    suspend fun findReminder(id: Long): Reminder?
    fun getAllReminders(): List<Reminder>
    suspend fun insertReminder(reminder: Reminder): Long
    suspend fun updateReminder(reminder: Reminder)
    suspend fun clearAll()

    fun mapReminders(list: ArrayList<Time>): List<Time>
    fun createReminder(type: ReminderType): Reminder
}
