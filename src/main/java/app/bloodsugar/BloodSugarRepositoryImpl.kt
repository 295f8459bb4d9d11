/*
 * Implements BloodSugarRepository on top of a RecordStore. Suspend methods move store reads and
 * writes to Dispatchers.IO. Deleting, clearing and the two averaging save paths post
 * BloodSugarChangedEvent on the default EventBus so listeners can reload; importRecords,
 * saveRecords and clearRange do not. A record's thresholds come from getRangeForRecord, which
 * falls back to BloodSugarData.defaultRange. Most classifiers then run one four-step chain (low,
 * normal, preDiabetes, else) to pick a color, drawable, string resource or advice object. Export
 * methods build display rows or write a serialized PdfReport into the cache directory.
 */
package app.bloodsugar

import analytics.Analytics
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.bloodpressure.model.LastDataFeature
import app.bloodpressure.model.PdfReport
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.RangedAdvice
import app.bloodsugar3.SugarRange
import app.bloodsugar3.SugarRangeState
import app.bloodsugar3.BloodSugarItemList
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.BloodSugarWithType
import app.bloodsugar3.WrapBloodSugarType
import app.health.dao.RecordStore
import app.settings.AdSettings
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import heartrate.BloodSugarChangedEvent
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no mutable state of its own. context resolves strings and colors, bloodSugarDao stores
 * records and range types, and userRepository supplies age and gender for the file export.
 */
class BloodSugarRepositoryImpl(
    val context: Context,
    private val bloodSugarDao: RecordStore,
    val userRepository: AdSettings
) : BloodSugarRepository {

    /**
     * Unlike most methods here, this one reads the store on the caller's thread.
     */
    override fun getDefaultRecord(): BloodSugar? {
        return bloodSugarDao.getCurrentRecord()
    }

    override suspend fun getAllRecords(): List<BloodSugar> = withContext(Dispatchers.IO) {
        return@withContext bloodSugarDao.getExpired()
    }

    @Throws(Exception::class)
    override suspend fun saveAllRecords(records: java.util.ArrayList<BloodSugar>) {
        return withContext(Dispatchers.IO) {
            for(value in records){
                bloodSugarDao.insertRecord(value)
                val list = arrayListOf<Float>()
                bloodSugarDao.getExpired().forEach {
                    list.add(it.value)
                }
                App.instance().saveSetting(
                    LastDataFeature(4, value.value.toString(), list.average().toString())
                )
            }
            EventBus.getDefault().post(BloodSugarChangedEvent)
        }
    }

    /**
     * page is passed as the unit mode to ConverterToMmolPerL. For each stored type, the code
     * builds four band labels: low ends at low, normal runs from low + 1 to normal, preDiabetes
     * from normal + 1 to preDiabetes, and diabetes starts at diabetes. For example, with low 70
     * and normal 99, the normal band is converted from 71 to 99 before rounding to a tenth.
     */
    override suspend fun getRecordsPage(page: Int): List<WrapBloodSugarType> = withContext(Dispatchers.IO) {
        val list = arrayListOf<WrapBloodSugarType>()
        for (value in bloodSugarDao.getSchedules()) {
            val typeName = getBloodSugarTypeName(value)
            val rangeLow = context.getString(
                R.string.str_str_low_value, BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(value.low, page)).toString()
            )
            val rangeNormal = context.getString(
                R.string.str_str_range_value, BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(value.low + 1, page)).toString(), BloodSugarData.roundToTenth(
                    BloodSugarData.ConverterToMmolPerL(value.normal, page)).toString()
            )
            val rangePreDiabetes = context.getString(
                R.string.str_str_range_value, BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(value.normal + 1, page)).toString(), BloodSugarData.roundToTenth(
                    BloodSugarData.ConverterToMmolPerL(value.preDiabetes, page)).toString()
            )
            val rangeDiabetes = context.getString(
                R.string.str_str_diabetes_value, BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(value.diabetes, page)).toString())
            list.add(
                WrapBloodSugarType(
                    name = typeName,
                    lowValue = rangeLow,
                    normalValue = rangeNormal,
                    preDiabetesValue = rangePreDiabetes,
                    diabetesValue = rangeDiabetes,
                    type = value,
                    expanded = true
                )
            )
        }
        list
    }

    override suspend fun deleteRecord(record: BloodSugar) {
        return withContext(Dispatchers.IO) {
            bloodSugarDao.deleteRecord(record)
            EventBus.getDefault().post(BloodSugarChangedEvent)
        }
    }

    /**
     * Inserts the record and returns the store's id. Analytics.bundle is shared, so it is cleared
     * before the id is put in. The average is computed after the insert, so it includes the new
     * value.
     */
    override suspend fun getRecordTimestamp(record: BloodSugar) = withContext(Dispatchers.IO) {
        val newId = bloodSugarDao.insertRecord(record)

        if (newId >= 0) {
            Analytics.bundle.clear()
            Analytics.bundle.putLong("save_blood_sugar", newId)
            FirebaseAnalytics.getInstance(App.getContext())
                .logEvent("save", Analytics.bundle)
        }

        val list = arrayListOf<Float>()
        getAllRecords().forEach {
            list.add(it.value)
        }
        App.instance().saveSetting(
            LastDataFeature(4, record.value.toString(), list.average().toString())
        )
        EventBus.getDefault().post(BloodSugarChangedEvent)
        return@withContext newId
    }

    /**
     * Keeps the order of BloodSugarData.ranges and yields one entry per default range: the stored
     * type when getItemAt finds one, otherwise the default item.
     */
    override suspend fun getAllRanges(): List<BloodSugarType> = withContext(Dispatchers.IO) {
        val list = arrayListOf<BloodSugarType>()
        for(item in BloodSugarData.ranges){
            val itemType = bloodSugarDao.getItemAt(item.id) ?: kotlin.run {
                // Missing range: use the default one and store it in the background
                list.add(item)
                // Fire-and-forget on a new scope, so the returned list does not wait for this
                // write to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    bloodSugarDao.clearItems(item)
                }
                return@run null
            }

            // Reached only when the run block has already added the default, so adding again would
            // duplicate it.
            if (itemType == null) {
                continue
            }
            list.add(itemType)
        }
        list
    }

    override suspend fun getRangeByIndex(index: Int): BloodSugarType? = withContext(Dispatchers.IO) {
        return@withContext bloodSugarDao.getItemAt(index)
    }

    /**
     * Both a missing type and any exception from the store yield defaultRange, so callers always
     * get thresholds.
     */
    override suspend fun getRangeForRecord(record: BloodSugar): BloodSugarType = withContext(Dispatchers.IO) {
        try {
            return@withContext bloodSugarDao.getItemAt(record.typeId) ?: BloodSugarData.defaultRange
        }
        catch (e : Exception){
            return@withContext BloodSugarData.defaultRange
        }

    }

    /**
     * Passes time to getRecordById; when no record matches, !! throws NullPointerException.
     */
    override suspend fun getRecordByTime(time: Long) : BloodSugar = withContext(Dispatchers.IO) {
        return@withContext bloodSugarDao.getRecordById(time)!!
    }

    /**
     * Returns a resolved color int, not a count. It compares value against the raw thresholds with
     * no unit conversion; for example, with low 70 and normal 99, a value of 85 resolves primary4.
     */
    override suspend fun countRecordsBelow(value: Float, bloodSugarType: BloodSugarType): Int = withContext(Dispatchers.IO) {
        when {
            value <= bloodSugarType.low -> R.color.primary10
            value <= bloodSugarType.normal -> R.color.primary4
            value <= bloodSugarType.preDiabetes -> R.color.primary18
            else -> R.color.primary14
        }.let { ContextCompat.getColor(context , it) }
    }

    /**
     * Returns a drawable resource id. The thresholds are converted with page as the unit mode
     * before comparing, and each comparison is inclusive, so a value equal to low gets
     * bg_type_blue.
     */
    override fun countMatchingRecords(record: BloodSugar, bloodSugarType: BloodSugarType, page: Int) : Int {
        return when {
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.low, page) -> R.drawable.bg_type_blue
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.normal, page) -> R.drawable.bg_type_green
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.preDiabetes, page) -> R.drawable.bg_type_orange
            else -> R.drawable.bg_type_red
        }
    }

    /**
     * Same chain as countMatchingRecords, converted with unitMode, but resolved to a color int.
     */
    override fun countRecordsOutOfRange(record: BloodSugar, bloodSugarType: BloodSugarType, unitMode: Int): Int {
        return when {
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.low, unitMode) -> R.color.primary10
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.normal, unitMode) -> R.color.primary4
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.preDiabetes, unitMode) -> R.color.primary18
            else -> R.color.primary14
        }.let { ContextCompat.getColor(context , it) }
    }

    /**
     * Same converted chain, returning the matching status string resource id.
     */
    override fun getRecordValueAt(record: BloodSugar, bloodSugarType: BloodSugarType, unitMode: Int): Int {
        return when {
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.low, unitMode) -> R.string.str_str_low
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.normal, unitMode) -> R.string.str_str_normal
            record.value <= BloodSugarData.ConverterToMmolPerL(bloodSugarType.preDiabetes, unitMode) -> R.string.str_str_pre_diabetes
            else -> R.string.str_str_diabetes
        }
    }

    /**
     * Returns the unresolved color resource id, which is the form that mapColorRes and getMaxValue
     * expect.
     */
    override suspend fun countRecordsWithinRange(value: Float, bloodSugarType: BloodSugarType): Int = withContext(Dispatchers.IO) {
        return@withContext when {
            value <= bloodSugarType.low -> R.color.primary10
            value <= bloodSugarType.normal -> R.color.primary4
            value <= bloodSugarType.preDiabetes -> R.color.primary18
            else -> R.color.primary14
        }
    }

    /**
     * Uses the secondary palette with raw thresholds and returns a resolved color.
     */
    override suspend fun getCountAboveThreshold(value: Float, bloodSugarType: BloodSugarType): Int = withContext(Dispatchers.IO) {
        when {
            value <= bloodSugarType.low -> R.color.heart_rest_slow_second
            value <= bloodSugarType.normal -> R.color.heart_rest_normal_second
            value <= bloodSugarType.preDiabetes -> R.color.blood_rest_elevated_second
            else -> R.color.blood_rest_high_2_second
        }.let { ContextCompat.getColor(context , it) }
    }

    override fun getUnitCount(): Int {
        return ContextCompat.getColor(context ,R.color.color_gray_border)
    }

    override fun getRecordCount(): Int {
        return ContextCompat.getColor(context , R.color.primary9)
    }

    /**
     * Matches unresolved color resource ids such as those from getRecordRank or
     * countRecordsWithinRange. Resolved color ints, such as those returned by getRecordValue, fall
     * through to bg_bs_unknow.
     */
    override fun mapColorRes(state: Int): Int {
        return when(state) {
            R.color.primary10 -> R.drawable.bg_bs_low
            R.color.primary14 -> R.drawable.bg_bs_diabetes
            R.color.primary18 -> R.drawable.bg_bs_prediabetes
            R.color.primary4 -> R.drawable.bg_bs_normal
            else -> R.drawable.bg_bs_unknow
        }
    }

    /**
     * Same key scheme as mapColorRes; an unmatched id yields the please_select_state prompt.
     */
    override fun getMaxValue(state: Int) : Int{
        return when(state) {
            R.color.primary10 -> R.string.str_str_low
            R.color.primary14 -> R.string.str_str_diabetes
            R.color.primary18 -> R.string.str_str_pre_diabetes
            R.color.primary4 -> R.string.str_str_normal
            else -> R.string.please_select_state
        }
    }

    /**
     * Looks up the record's own range, compares raw thresholds, and returns the resource id
     * unresolved.
     */
    override suspend fun getRecordRank(record: BloodSugar): Int = withContext(Dispatchers.IO) {
        val range = getRangeForRecord(record)
        return@withContext when {
            record.value <= range.low -> R.color.primary10
            record.value <= range.normal -> R.color.primary4
            record.value <= range.preDiabetes -> R.color.primary18
            else -> R.color.primary14
        }
    }

    /**
     * Same lookup and chain as getRecordRank, but with the secondary palette, resolved to a color
     * int.
     */
    override suspend fun getRecordSeverity(record: BloodSugar): Int = withContext(Dispatchers.IO) {
        val range = getRangeForRecord(record)
        return@withContext when {
            record.value <= range.low -> R.color.heart_rest_slow_second
            record.value <= range.normal -> R.color.heart_rest_normal_second
            record.value <= range.preDiabetes -> R.color.blood_rest_elevated_second
            else -> R.color.blood_rest_high_2_second
        }.let {
            ContextCompat.getColor(context , it)
        }
    }

    /**
     * Same lookup and chain as getRecordRank, resolved to a color int.
     */
    override suspend fun getRecordValue(record: BloodSugar): Int = withContext(Dispatchers.IO) {
        val range = getRangeForRecord(record)
        return@withContext when {
            record.value <= range.low -> R.color.primary10
            record.value <= range.normal -> R.color.primary4
            record.value <= range.preDiabetes -> R.color.primary18
            else -> R.color.primary14
        }.let {
            ContextCompat.getColor(context , it)
        }
    }

    /**
     * Converts thresholds with unit mode 0 and maps the resulting state 0 to 3 onto one of the
     * four shared info objects.
     */
    override suspend fun getRecordSummary(record: BloodSugar): BloodSugarItemList {
        val range = getRangeForRecord(record)
        val state =  when {
            record.value <= BloodSugarData.ConverterToMmolPerL(range.low, 0) -> 0
            record.value <= BloodSugarData.ConverterToMmolPerL(range.normal, 0) -> 1
            record.value <= BloodSugarData.ConverterToMmolPerL(range.preDiabetes, 0) -> 2
            else -> 3
        }

        if (state == 0) return BloodSugarData.lowInfo
        if (state == 1) return BloodSugarData.normalInfo
        if (state == 2) return BloodSugarData.prediabetesInfo
        return BloodSugarData.diabetesInfo
    }

    override suspend fun findLowRange(value: Float, type: Int): SugarRangeState {
        // Builds a temporary record, never stored, so that getRangeForRecord can resolve type as
        // its typeId.
        val range = getRangeForRecord(BloodSugar(0, value, 0, type))
        // The same thresholds, without unit conversion, as getRecordSummary and getRecordRank.
        val id = when {
            value <= range.low -> 0
            value <= range.normal -> 1
            value <= range.preDiabetes -> 2
            else -> 3
        }
        // id is always 0 to 3, so this index stays within the four colors.
        val color = arrayOf(R.color.primary10, R.color.primary4, R.color.primary18, R.color.primary14)[id]
        return SugarRangeState(SugarRange(id, color), type)
    }

    override suspend fun getDefaultListAdvice(bloodSugRange: SugarRange, tag: Int): List<RangedAdvice> {
        // bloodSugRange.id must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        // Each item of the chosen info becomes one RangedAdvice that carries the same range.
        val info = arrayOf(BloodSugarData.lowInfo, BloodSugarData.normalInfo, BloodSugarData.prediabetesInfo, BloodSugarData.diabetesInfo)[bloodSugRange.id]
        return info.items.map { RangedAdvice(bloodSugRange, it) }
    }

    /**
     * Same converted chain as getBloodSugarStateName, returning the string resource id instead of
     * the text.
     */
    override suspend fun getRecordStatusCode(range: BloodSugar): Int = withContext(Dispatchers.IO) {
        val bloodSugarType = getRangeForRecord(range)
        return@withContext when {
            range.value <= (BloodSugarData.ConverterToMmolPerL(bloodSugarType.low, 0)) -> R.string.str_str_low
            range.value <= (BloodSugarData.ConverterToMmolPerL(bloodSugarType.normal, 0)) -> R.string.str_str_normal
            range.value <= (BloodSugarData.ConverterToMmolPerL(bloodSugarType.preDiabetes, 0)) -> R.string.str_str_pre_diabetes
            else -> R.string.str_str_diabetes
        }
    }

    /**
     * Ignores stored values. It returns a copy of the default range with the same id, so callers
     * can change it without altering BloodSugarData.ranges, or null when no default has that id.
     */
    override suspend fun getRangeOrDefault(bloodSugarType: BloodSugarType): BloodSugarType? = withContext(Dispatchers.IO) {
        BloodSugarData.ranges.find { it.id == bloodSugarType.id }?.copy()
    }

    /**
     * Keeps the record's date, seconds and milliseconds and replaces only the hour and minute.
     * time must be non-null; otherwise !! throws NullPointerException.
     */
    override fun getRecordCalendarAtTime(record: BloodSugar, time: Time?): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        calendar.set(Calendar.HOUR_OF_DAY , time?.hour!!)
        calendar.set(Calendar.MINUTE , time.minute)
        return calendar
    }

    /**
     * Replaces year, month and day-of-month and keeps the time of day. date.month is passed
     * straight to Calendar, so it must use Calendar's zero-based months, as getRecordDate
     * produces.
     */
    override fun getRecordCalendar(record: BloodSugar, date: Date?): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        calendar.set(Calendar.YEAR , date?.year!!)
        calendar.set(Calendar.MONTH , date.month)
        calendar.set(Calendar.DAY_OF_MONTH , date.day)
        return calendar
    }

    /**
     * Date takes day, month, year in that order; month stays zero-based as Calendar returns it.
     */
    override fun getRecordDate(record: BloodSugar): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        return Date(
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
    }

    /**
     * Returns the record's short date text in the default locale.
     */
    override fun getRecordTypeName(record: BloodSugar): String {
        return DateFormat.getDateInstance(DateFormat.SHORT , Locale.getDefault()).format(record.time)
    }

    /**
     * Returns the record's short time text in the default locale.
     */
    override fun getRecordStatus(record: BloodSugar): String {
        return DateFormat.getTimeInstance(DateFormat.SHORT , Locale.getDefault()).format(record.time)
    }

    /**
     * True when any of the four thresholds differs from the default with the same id. False when
     * all four match, or when no default has that id.
     */
    override fun isInRange(bloodSugarType: BloodSugarType): Boolean {
        val defaultType = BloodSugarData.ranges.find { it.id == bloodSugarType.id } ?: return false
        return bloodSugarType.low != defaultType.low ||
               bloodSugarType.normal != defaultType.normal ||
               bloodSugarType.preDiabetes != defaultType.preDiabetes ||
               bloodSugarType.diabetes != defaultType.diabetes
    }

    /**
     * Builds a new record that is not read from the store: value 80, the current time, id 0, and
     * the default range's id.
     */
    override fun getLatestRecord(): BloodSugar {
        return BloodSugar(
            id = 0L,
            value =  80f,
            time = System.currentTimeMillis(),
            typeId = BloodSugarData.defaultRange.id
        )
    }

    /**
     * Removes only the stored type; no event is posted.
     */
    override suspend fun clearRange(bloodSugarType: BloodSugarType) {
        withContext(Dispatchers.IO) {
            bloodSugarDao.deleteItem(bloodSugarType)
        }
    }

    override suspend fun refreshAll() {
        withContext(Dispatchers.IO) {
            bloodSugarDao.clearAll()
            EventBus.getDefault().post(BloodSugarChangedEvent)
        }
    }

    /**
     * Deletes one by one and posts a single event after all deletions.
     */
    override suspend fun deleteRecords(records: ArrayList<BloodSugar>) {
        withContext(Dispatchers.IO) {
            records.forEach {
                bloodSugarDao.deleteRecord(it)
            }
            EventBus.getDefault().post(BloodSugarChangedEvent)
        }
    }

    override fun refreshData() {
    }

    override fun convertValue(value: Float, unitMode: Int): Float {
        // Converts first, then rounds to a tenth, so the rounding applies in the target unit.
        return BloodSugarData.ConverterToMmolPerL(value, unitMode).let { BloodSugarData.roundToTenth(it) }
    }

    @Throws(Exception::class)
    override suspend fun importRecords(records: java.util.ArrayList<BloodSugar>) {
        withContext(Dispatchers.IO) {
            records.forEach {
                bloodSugarDao.insertRecord(it)
            }
        }
    }

    /**
     * Same inserts as importRecords, likewise without average or event.
     */
    override suspend fun saveRecords(records: java.util.ArrayList<BloodSugar>) {
        withContext(Dispatchers.IO) {
            records.forEach {
                bloodSugarDao.insertRecord(it)
            }
        }
    }

    /**
     * Runs sequentially inside map because getRangeForRecord and getRecordValue are suspend calls.
     * position holds the resolved color from getRecordValue, and typeValue uses thresholds
     * converted with unit mode 0.
     */
    override suspend fun exportRecords(records: java.util.ArrayList<BloodSugar>): java.util.ArrayList<BloodSugarWithType> {
        return ArrayList(records.map { record ->
            val type = getRangeForRecord(record)
            BloodSugarWithType(
                bloodSugar = record,
                position = getRecordValue(record),
                type = getBloodSugarTypeName(type),
                typeValue = context.getString(
                    when {
                        record.value <= BloodSugarData.ConverterToMmolPerL(type.low, 0) -> R.string.str_str_low
                        record.value <= BloodSugarData.ConverterToMmolPerL(type.normal, 0) -> R.string.str_str_normal
                        record.value <= BloodSugarData.ConverterToMmolPerL(type.preDiabetes, 0) -> R.string.str_str_pre_diabetes
                        else -> R.string.str_str_diabetes
                    }
                ),
                selected = false
            )
        })
    }

    /**
     * Chooses the band with raw thresholds, but prints its bounds converted with unit mode 0 and
     * rounded. Interior bands start at the previous threshold + 1; for example, with low 70 and
     * normal 99 the text is the converted 71 followed by " - " and the converted 99.
     */
    override suspend fun getRecordStateText(record: BloodSugar): String {
        val type = getRangeForRecord(record)
        return when {
            record.value <= type.low ->
                "<" + BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.low, 0))
            record.value <= type.normal ->
                BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.low + 1, 0)).toString() + " - " +
                    BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.normal, 0))
            record.value <= type.preDiabetes ->
                BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.normal + 1, 0)).toString() + " - " +
                    BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.preDiabetes, 0))
            else ->
                ">=" + BloodSugarData.roundToTenth(BloodSugarData.ConverterToMmolPerL(type.preDiabetes + 1, 0))
        }
    }

    /**
     * Builds a one-row report for a single record, serializes it with ObjectOutputStream, and
     * returns the file. PdfReport must therefore be Serializable.
     */
    override suspend fun exportRecordFile(record: BloodSugar): File = withContext(Dispatchers.IO) {
        val headers = arrayOf(
            context.getString(R.string.str_str_date),
            context.getString(R.string.str_str_heart_rate),
            context.getString(R.string.str_str_status),
            context.getString(R.string.str_str_age),
            context.getString(R.string.str_str_gender),
            context.getString(R.string.str_str_blood_sugar_type)
        )
         val userInfo = userRepository.getPriceInfo()
         val age = userInfo.age
         // Gender 0 and 1 map to their own labels; every other value maps to the "other" label.
         val gender = when(userInfo.gender) {
            0 -> context.getString(R.string.str_str_gender_male)
            1 -> context.getString(R.string.str_str_gender_female)
            else -> context.getString(R.string.str_str_gender_other)
        }
        val type = getRangeForRecord(record)
        val statusName = getBloodSugarStateName(record)
        val bloodSugarTypeName = getBloodSugarTypeName(type)
        val contents = arrayListOf(
            arrayOf(
                androidx.activity.p_2.i(record.time), record.value.toString(), bloodSugarTypeName, age.toString(), gender, statusName
            )
        )
        val title = context.getString(R.string.str_str_blood_sugar_report)
        // The average line shows only this record's value, since the report covers one reading.
        val startDate = context.getString(R.string.str_str_average_value_2, record.value.toString())
        val time = System.currentTimeMillis().toString()
        // Uses the record's own time for both ends of the range.
        val summary = context.getString(
            R.string.str_str_format_from_to, androidx.activity.p_2.d(record.time), androidx.activity.p_2.d(record.time)
        )
        // The same header array fills both arrayNameTitle and arrayNamePdfColumn. nameFile is the current time
        // in milliseconds.
        val pdf = PdfReport(
            titleReport = title,
            contentData = startDate,
            arrayNameTitle = headers,
            arrayNamePdfColumn = headers,
            rows = contents,
            nameFile = time,
            subtitle = summary
        )
        // Same cache file name on every call, so each export overwrites the previous one.
        val file = File(context.cacheDir, "temp_share.tmp")
        // close runs only when writeObject succeeds; a thrown exception leaves the stream open.
        ObjectOutputStream(FileOutputStream(file)).apply {
            writeObject(pdf)
            close()
        }
        return@withContext file
    }

    /**
     * Prefers the current activity as the Context for resolving text and falls back to the
     * repository's context when none is set.
     */
    fun getBloodSugarTypeName(bloodSugarType: BloodSugarType): String {
       return BloodSugarData.getTypeName(App.instance().currentActivity
           ?: context , bloodSugarType)
    }

    /**
     * Resolves the state label using thresholds converted with unit mode 0, the same chain as
     * getRecordStatusCode.
     */
    suspend fun getBloodSugarStateName(state: BloodSugar): String  = withContext(Dispatchers.IO) {
        val type = getRangeForRecord(state)
        val text = when {
            state.value <= (BloodSugarData.ConverterToMmolPerL(type.low, 0)) -> R.string.str_str_low
            state.value <= (BloodSugarData.ConverterToMmolPerL(type.normal, 0)) -> R.string.str_str_normal
            state.value <= (BloodSugarData.ConverterToMmolPerL(type.preDiabetes, 0)) -> R.string.str_str_pre_diabetes
            else -> R.string.str_str_diabetes
        }
        return@withContext context.getString(text)
    }

    /**
     * Unit mode 0 accepts 18 to 630 inclusive and any other mode accepts 1 to 35. These limits
     * must match setUnitMode.
     */
    override fun isValidValue(value: Float, unitMode: Int): Boolean {
        if (unitMode == 0) {
            // Logs the value and both bound checks before returning their conjunction.
            Log.d("hehe1112", "isSugarValidValue value: $value 1: ${value >= 18f} 2: ${value <= 630f}")
            return value >= 18f && value <= 630f
        }
        return value >= 1f && value <= 35f
    }

    /**
     * Changes no state; it only shows a toast naming the accepted minimum and maximum for the
     * given mode.
     */
    override fun setUnitMode(unitMode: Int) {
        val max = if (unitMode == 0) 630f else 35f
        val min = if (unitMode == 0) 18f else 1f
        val message = context.getString(
            R.string.str_str_msg_invalid_blood_sugar_value, min.toString(), max.toString()
        )
        // Toast must be shown from the main thread, so it runs on Dispatchers.Main in a new scope
        // that nothing waits on.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context , message, Toast.LENGTH_SHORT).show()
        }
    }
}
