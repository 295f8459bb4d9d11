/*
 * Declares the storage operations the app uses for its health records: list queries, lookups by id
 * that return null when nothing is found, inserts that return a Long, updates and deletes. The
 * operations span BloodPressure, WeightBmi, BloodSugar, BloodSugarType and Reminder types.
 */
package app.health.dao

import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import reminder.Reminder

interface RecordStore {

    fun getAllModels(): ArrayList<BloodPressure>

    /**
     * Null when no record matches.
     */
    fun getActiveReminder(): BloodPressure?

    fun getLatestReminder(): BloodPressure?

    suspend fun saveModel(model: Reminder)

    /**
     * It takes the same Reminder type as saveModel but does not suspend, and it returns a Long.
     */
    fun insertModel(model: Reminder): Long

    fun insertReminder(model: BloodPressure): Long

    fun removeModel(model: Reminder)

    fun updateReminder(model: BloodPressure)

    fun getPendingReminders(): ArrayList<WeightBmi>

    fun clearAll()

    fun getCurrentRecord(): BloodSugar?

    fun getCount(): Int

    /**
     * The nullable return means callers must handle an id that has no match.
     */
    fun getModelById(id: Long): Reminder?

    fun getRecordById(id: Long): BloodSugar?

    fun getScheduleById(id: Long): WeightBmi?

    fun getFirstReminder(): BloodPressure?

    fun getArchived(): ArrayList<BloodPressure>

    fun insertRecord(record: BloodSugar): Long

    fun insertSchedule(item: BloodPressure): Long

    fun insertTime(time: WeightBmi): Long

    fun getExpired(): ArrayList<BloodSugar>

    fun getRecords(): ArrayList<BloodPressure>

    fun getSchedules(): ArrayList<BloodSugarType>

    fun deleteReminder(model: BloodPressure)

    fun deleteRecord(record: BloodSugar)

    fun deleteTime(time: WeightBmi)

    fun getItemAt(position: Int): BloodSugarType?

    fun deleteItem(item: BloodSugarType)

fun getReminders(): ArrayList<Reminder>
/**
 * Elements are nullable Longs, so the list may contain nulls.
 */
fun replaceAll(items: ArrayList<Long?>)
fun clearItems(item: BloodSugarType)
}
