/*
 * Declares what a blood sugar store offers its callers. That covers paging, saving, importing,
 * exporting and deleting records. It also covers looking up the range type that grades a record,
 * counting records against a range, and unit handling. Members marked suspend can only be called
 * from a coroutine, and the rest are plain calls. The chart and report builders in this code run
 * as extensions on BloodSugarRepositoryImpl and grade records through getRangeForRecord.
 */
package app.bloodsugar

import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarItemList
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.BloodSugarWithType
import app.bloodsugar3.WrapBloodSugarType
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

import app.bloodsugar3.RangedAdvice
import app.bloodsugar3.SugarRange
import app.bloodsugar3.SugarRangeState

interface BloodSugarRepository {
    /**
     * Limits, validation and conversion each take the unit as an explicit argument, so callers
     * must pass the unit that the value is in.
     */
    fun getMaxValue(unit: Int): Int
    fun isValidValue(value: Float,unit: Int):Boolean
    fun convertValue(value: Float,unit: Int):Float
    /**
     * The return type is nullable, so callers must handle the case where no default record comes
     * back.
     */
    fun getDefaultRecord(): BloodSugar?
    suspend fun getRecordsPage(page: Int): List<WrapBloodSugarType>
    suspend fun getRecordSummary(record: BloodSugar): BloodSugarItemList
    suspend fun getRecordRank(record: BloodSugar): Int
    fun getRecordTypeName(record: BloodSugar): String
    suspend fun getRecordSeverity(record: BloodSugar): Int
    suspend fun getRecordTimestamp(record: BloodSugar): Long
    fun getRecordDate(record: BloodSugar): Date
    suspend fun exportRecords(ids: ArrayList<BloodSugar>): ArrayList<BloodSugarWithType>
    suspend fun importRecords(data: ArrayList<BloodSugar>)
    suspend fun saveRecords(records: ArrayList<BloodSugar>)
    suspend fun saveAllRecords(records: ArrayList<BloodSugar>)
    /**
     * Both build a Calendar for a record. One takes a Date and the other a Time, and either
     * argument may be null.
     */
    fun getRecordCalendar(record: BloodSugar, time: Date?): Calendar
    fun getRecordCalendarAtTime(record: BloodSugar, time: Time?):Calendar
    suspend fun deleteRecords(records: ArrayList<BloodSugar>)
    suspend fun getRecordByTime(time: Long): BloodSugar
    suspend fun deleteRecord(record: BloodSugar)
    suspend fun exportRecordFile(record: BloodSugar): File
    suspend fun getAllRanges(): List<BloodSugarType>
    /**
     * getRangeByIndex and getRangeOrDefault may return null. getRangeForRecord's return type is
     * non-null, and the chart builder reads its low, normal, preDiabetes and diabetes bounds
     * directly.
     */
    suspend fun getRangeByIndex(index: Int): BloodSugarType?
    suspend fun clearRange(range: BloodSugarType)
    fun getRecordStatus(record: BloodSugar): String
    suspend fun getRecordStateText(record: BloodSugar): String
    suspend fun getRangeOrDefault(rangeData: BloodSugarType): BloodSugarType?
    suspend fun getRangeForRecord(record: BloodSugar): BloodSugarType
    suspend fun getRecordValue(record: BloodSugar): Int
    suspend fun getRecordStatusCode(record: BloodSugar): Int
    fun mapColorRes(statusType: Int):Int
    fun getUnitCount(): Int
    /**
     * These two counters are not suspend functions, unlike the value-based counters that follow,
     * so they can be called outside a coroutine.
     */
    fun countMatchingRecords(record: BloodSugar, range: BloodSugarType, index: Int): Int
    fun countRecordsOutOfRange(record: BloodSugar, range: BloodSugarType, threshold: Int): Int
    suspend fun countRecordsBelow(value: Float, range: BloodSugarType): Int
    suspend fun countRecordsWithinRange(value: Float, range: BloodSugarType): Int
    fun refreshData()
    fun getRecordCount(): Int
    suspend fun getCountAboveThreshold(value: Float, range: BloodSugarType): Int
    fun getLatestRecord(): BloodSugar
    fun setUnitMode(unit: Int)
    fun isInRange(type: BloodSugarType): Boolean
    fun getRecordValueAt(record: BloodSugar, type: BloodSugarType, index: Int): Int
    suspend fun refreshAll()
    suspend fun getAllRecords(): List<BloodSugar>
    // The advice screen's sugar card: the state of a value under its type, and that state's advice.
    suspend fun findLowRange(value: Float, type: Int): SugarRangeState
    suspend fun getDefaultListAdvice(bloodSugRange: SugarRange, tag: Int): List<RangedAdvice>
}
