/*
 * Keeps two lists of measurements in LiveData and turns each into list data and summary figures
 * for a chosen date range. getAllMeasurement loads both lists from the repository into
 * HeartRateManager and StressRecords, copies them into rangeEntriesLive and allEntriesLive, and
 * calls convertData. convertData filters each list by the current period, sorts it newest first,
 * and posts it with its maximum, minimum, latest and average values. setPeriod and setFilter save
 * the choice to sharePref before rerunning convertData, and deleteMeasurement clears either the
 * pulse or the stress value of each selected entry. Both passes of convertData share one set of
 * accumulator fields, so they run one at a time under convertMutex.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels

import android.content.Context
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.ui.base.RewardViewModel

import app.bloodpressure.BloodPressureRepository

import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider

import chart.ExportPayload
import chart.ShareData

import events.MeasurementDeletedEvent

import app.heartrate.data.HeartRateRepositoryImpl

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import heartrate.zone.HeartRateManager

import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure

import org.greenrobot.eventbus.EventBus

import model.placeholder.NativeAdHolder

import app.model.BloodPressureRecord

import app.settings.AdSettings

import app.viewmodel.coroutines.setUpChartStress

import health.stress.StressRecords

/**
 * The systolic fields and comparators work on an entry's pulse value and the diastolic ones on its
 * stress value, as accumulateStats shows. The range list feeds the pulse figures and the
 * all-entries list feeds the stress figures.
 */
class TrackerHomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val measurementRepository: HeartRateRepositoryImpl,
    private val bloodPressureRepository: BloodPressureRepository,
    val sharePref: AdSettings) : RewardViewModel(savedStateHandle) {

    /**
     * Source for the pulse pass of convertData, set on the main thread by getAllMeasurement from
     * HeartRateManager; filtered by range and by tag.
     */
    private val rangeEntriesLive = MutableLiveData<List<BloodPressure>>()
    /**
     * Source for the stress pass, copied from StressRecords; filtered by range only, never by tag.
     */
    private val allEntriesLive = MutableLiveData<List<BloodPressure>>()
    /**
     * Output of the pulse pass, newest first, read through chartEntriesExposed and
     * heartRateItemsLive.
     */
    private val chartEntriesLive = MutableLiveData<ArrayList<BloodPressureRecord>>()
    /**
     * Output of the stress pass, read through listEntriesExposed and stressItemsLive.
     */
    private val listEntriesLive = MutableLiveData<ArrayList<BloodPressureRecord>>()
    val latestItemLive = MutableLiveData<BloodPressureRecord>()
    /**
     * Returns the same LiveData object as latestItemLive, so a write through either name reaches
     * the same observers.
     */
    val latestRecord: MutableLiveData<BloodPressureRecord> get() = latestItemLive
    val selectedItemLive = MutableLiveData<BloodPressureRecord>()

    @JvmField
    val maxSystolicLive = MutableLiveData(0)
    @JvmField
    val minSystolicLive = MutableLiveData(0)
    @JvmField
    val systolicAtLatestLive = MutableLiveData(0)
    @JvmField
    val averageSystolicLive = MutableLiveData(0)
    val maxDiastolicLive = MutableLiveData(0)
    val minDiastolicLive = MutableLiveData(0)
    val diastolicAtLatestLive = MutableLiveData(0)
    val averageDiastolicLive = MutableLiveData(0)
    // The stress figures (kept in the diastolic fields) under the names the stress page's data binding reads.
    @JvmField val maxValue = maxDiastolicLive
    @JvmField val minValue = minDiastolicLive
    @JvmField val avgValue = averageDiastolicLive
    @JvmField val lastValue = diastolicAtLatestLive
    /**
     * Posted true and then false by setPeriod, setFilter and getAllMeasurement around their calls
     * to convertData.
     */
    val loadingLive = MutableLiveData(false)

    var selectedEntry: BloodPressure? = null
    /**
     * Bounds in milliseconds, both inclusive, of the period convertData filters by; it recomputes
     * them for periods 0, 2 and 3 and ignores them for period 1.
     */
    private var rangeStart = 0L
    private var rangeEnd: Long = System.currentTimeMillis()

    /**
     * Accumulators filled by accumulateStats and reset at the start of each pass in convertData;
     * both passes write them, which is why the passes run under convertMutex.
     */
    private var sumSystolic = 0
    private var maxSystolic = 0
    private var minSystolic = 0
    private var systolicAtLatest = 0
    /**
     * Date of the latest entry seen so far in the current pass; decides which entry sets the two
     * latest values.
     */
    private var latestTime = 0L

    private var sumDiastolic = 0
    private var maxDiastolic = 0
    private var minDiastolic = 0
    private var diastolicAtLatest = 0
    /**
     * Counts only entries with a positive stress value and is the divisor for
     * averageDiastolicLive.
     */
    private var diastolicCount = 0

    val chartEntriesExposed: LiveData<ArrayList<BloodPressureRecord>> = chartEntriesLive
    val listEntriesExposed: LiveData<ArrayList<BloodPressureRecord>> = listEntriesLive

    /**
     * Fixed to date order; with ascending also fixed to true, convertData always sorts newest
     * first.
     */
    private val sortOrder = SORT_BY_DATE

    /**
     * Lets only one convertData coroutine run at a time, so launches from setPeriod, setFilter and
     * getAllMeasurement do not interleave on the shared accumulators and range fields.
     */
    private val convertMutex = Mutex()

    // 0: custom range, 1: all time, 2: current month, 3: current week
    var periodType = 2
    // 998: every entry except those tagged 999, otherwise only entries tagged 999
    var measurementFilter = 998

    val ascending = true

    val chartItems = arrayListOf<BloodPressureRecord>()
    val allItems = arrayListOf<BloodPressureRecord>()


    /**
     * Copies list into a list of Any and, unless includeAll is true, inserts the same
     * NativeAdHolder at indexes chosen by the size before insertion: an empty list becomes just
     * the holder, 1 to 7 items get it at index 1, 8 to 13 at 1 and 8, and 14 or more at 1, 8 and
     * 14. Each insert comes after the earlier ones, so earlier holders do not shift: 20 items give
     * 23 entries with holders at 1, 8 and 14.
     */
    fun withSeparators(list: List<BloodPressureRecord>, includeAll: Boolean): ArrayList<Any> {
        val holder = NativeAdHolder()
        val newList = arrayListOf<Any>()
        newList.addAll(list)
        if (includeAll)
            return newList
        if (newList.size < 1) newList.add(holder)
        else if (newList.size < 8) newList.add(1, holder)
        else if (newList.size < 14){
            newList.add(1, holder)
            newList.add(8, holder)
        }
        else {
            newList.add(1, holder)
            newList.add(8, holder)
            newList.add(14, holder)
        }
        return newList
    }

    /**
     * Stores periodType and, for a custom range (0), the start and end, then reruns convertData.
     * For period 0, convertData loads rangeStart and rangeEnd from sharePref's getLastLoadTime and
     * getLastRequestTime, so the values set here are replaced on that pass.
     */
    fun setPeriod(periodType: Int, start: Long, end: Long) {
        loadingLive.postValue(true)
        if (periodType == 0) {
            rangeStart = start
            rangeEnd = end

            sharePref.setLastLoadTime(start)
            sharePref.setBaseRetryDelay(end)
        }

        this.periodType = periodType
        sharePref.setBackoffFactor(periodType)
        convertData()

        loadingLive.postValue(false)
    }

    /**
     * Saves the new tag filter and reruns convertData; only the range list changes, since the
     * stress pass ignores tags.
     */
    fun setFilter(period: Int) {
        loadingLive.postValue(true)

        measurementFilter = period

        sharePref.setSessionCount(period)
        convertData()

        loadingLive.postValue(false)
    }

    /**
     * Runs on the IO dispatcher under convertMutex and returns at once; results arrive later
     * through the LiveData fields. It first fixes rangeStart and rangeEnd from periodType, then
     * builds the range list with its pulse figures, then the all-entries list with its stress
     * figures, posting each with postValue. A null or empty source list posts an empty list and
     * zero figures through clearLists instead.
     */
    fun convertData() {
        viewModelScope.launch(Dispatchers.IO) { convertMutex.withLock {
            // Current week. Calendar.SUNDAY is 1, the lowest day constant, so the test below holds
            // from Monday to Saturday.
            if (periodType == 3) {
                val startWeek = Calendar.getInstance()
                startWeek[Calendar.HOUR_OF_DAY] = 0
                startWeek[Calendar.MINUTE] = 0
                startWeek[Calendar.SECOND] = 0
                startWeek[Calendar.MILLISECOND] = 0

                // Monday to Saturday: the range runs from this week's Monday at midnight to one
                // millisecond before the next Monday's midnight. On Sunday it ends at the last
                // millisecond of today and starts one week of milliseconds earlier, at the last
                // millisecond of the previous Sunday.
                if (startWeek[Calendar.DAY_OF_WEEK] > Calendar.SUNDAY) {
                    startWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                    rangeStart = startWeek.timeInMillis
                    rangeEnd = rangeStart + DateUtils.WEEK_IN_MILLIS - 1
                } else {
                    rangeEnd = startWeek.timeInMillis + DateUtils.DAY_IN_MILLIS - 1
                    rangeStart = rangeEnd - DateUtils.WEEK_IN_MILLIS
                }
            }
            // Current month: from midnight on day 1 to one millisecond before midnight on day 1 of
            // the next month; Calendar.add rolls December over into the next year.
            if (periodType == 2) {
                val startMonth = Calendar.getInstance()
                startMonth[Calendar.HOUR_OF_DAY] = 0
                startMonth[Calendar.MINUTE] = 0
                startMonth[Calendar.SECOND] = 0
                startMonth[Calendar.MILLISECOND] = 0
                startMonth[Calendar.DAY_OF_MONTH] = 1

                rangeStart = startMonth.timeInMillis

                startMonth.add(Calendar.MONTH, 1)

                rangeEnd = startMonth.timeInMillis - 1
            }
            // A custom range is reloaded from sharePref on every pass.
            if (periodType == 0) {
                rangeStart = sharePref.getLastLoadTime()
                rangeEnd = sharePref.getLastRequestTime()
            }

            val ascending = this@TrackerHomeViewModel.ascending
            val order = sortOrder

            val sortedList: ArrayList<BloodPressureRecord>
            var existingList = rangeEntriesLive.value
            // No range entries: clearLists(false) posts an empty chart list and zero pulse
            // figures, and the loop below is skipped.
            if (existingList.isNullOrEmpty())
                clearLists(false)
            else {
                existingList = rangeEntriesLive.value
                if (existingList != null) {
                    // Every accumulator starts from zero for each pass; accumulateStats treats a
                    // zero minimum as unset.
                    sumSystolic = 0
                    maxSystolic = 0
                    minSystolic = 0
                    systolicAtLatest = 0
                    latestTime = 0L

                    sumDiastolic = 0
                    maxDiastolic = 0
                    minDiastolic = 0
                    diastolicAtLatest = 0
                    diastolicCount = 0

                    val dataList = arrayListOf<BloodPressureRecord>()

                    for (value in existingList) {
                        // Period 1 keeps every entry; other periods keep dates from rangeStart to
                        // rangeEnd, both ends included. Filter 998 then keeps entries whose tag is
                        // not 999, and any other filter value keeps only tag 999, so each entry
                        // appears under exactly one of the two filter settings.
                        if (periodType == 1 || rangeStart <= value.date && value.date <= rangeEnd) {
                            if (measurementFilter == 998) {
                                if (value.tag != 999) {
                                    dataList.add(BloodPressureRecord(value.id, false, value))
                                    accumulateStats(this@TrackerHomeViewModel, value)
                                }
                            }
                            else {
                                if (value.tag == 999) {
                                    dataList.add(BloodPressureRecord(value.id, false, value))
                                    accumulateStats(this@TrackerHomeViewModel, value)
                                }
                            }
                        }
                    }

                    // ascending and sortOrder are fixed, so this takes the newest-first date
                    // comparator; lists of 0 or 1 entries are left unsorted.
                    if (ascending) {
                        when (order) {
                            SORT_BY_DATE -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByTimeDescendingFiltered())
                            }
                            SORT_BY_DIASTOLIC -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByDiastolicDescendingFiltered())
                            }
                            else -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(BySystolicDescendingFiltered())
                            }
                        }
                    }
                    else {
                        when (order) {
                            SORT_BY_DATE -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByTimeAscendingFiltered())
                            }
                            SORT_BY_DIASTOLIC -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByDiastolicAscendingFiltered())
                            }
                            else -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(BySystolicAscendingFiltered())
                            }
                        }
                    }

                    sortedList = dataList
                    // Only the pulse figures are posted from this pass; the stress accumulators it
                    // also fills are reset by the next pass before anything is posted from them.
                    chartEntriesLive.postValue(sortedList)
                    maxSystolicLive.postValue(maxSystolic)
                    minSystolicLive.postValue(minSystolic)
                    systolicAtLatestLive.postValue(systolicAtLatest)

                    // Divides by the number of kept entries; an empty result posts 0 instead of
                    // dividing by zero.
                    if (sortedList.isEmpty())
                        averageSystolicLive.postValue(0)
                    else
                        averageSystolicLive.postValue(sumSystolic / sortedList.size)
                }
            }

            // The second pass reads allEntriesLive and, unlike the first, applies no tag filter;
            // clearLists(true) empties the list side when it has no entries.
            existingList = allEntriesLive.value
            val newList: ArrayList<BloodPressureRecord>
            if (existingList.isNullOrEmpty())
                clearLists(true)
            else {
                existingList = allEntriesLive.value
                if (existingList != null) {
                    sumSystolic = 0
                    maxSystolic = 0
                    minSystolic = 0
                    systolicAtLatest = 0
                    latestTime = 0L

                    sumDiastolic = 0
                    maxDiastolic = 0
                    minDiastolic = 0
                    diastolicAtLatest = 0
                    diastolicCount = 0

                    val dataList = arrayListOf<BloodPressureRecord>()

                    for (value in existingList) {
                        if (periodType == 1 || rangeStart <= value.date && value.date <= rangeEnd) {
                            dataList.add(BloodPressureRecord(value.id, false, value))
                            accumulateStats(this@TrackerHomeViewModel, value)
                        }
                    }

                    // Same fixed newest-first date sort as the first pass.
                    if (ascending) {
                        when (order) {
                            SORT_BY_DATE -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByTimeDescending())
                            }
                            SORT_BY_DIASTOLIC -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByDiastolicDescending())
                            }
                            else -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(BySystolicDescending())
                            }
                        }
                    }
                    else {
                        when (order) {
                            SORT_BY_DATE -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByTimeAscending())
                            }
                            SORT_BY_DIASTOLIC -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(ByDiastolicAscending())
                            }
                            else -> {
                                if (dataList.size > 1)
                                    dataList.sortWith(BySystolicAscending())
                            }
                        }
                    }

                    newList = dataList
                    // Only the stress figures are posted from this pass, although accumulateStats
                    // also updates the pulse fields.
                    listEntriesLive.postValue(newList)
                    maxDiastolicLive.postValue(maxDiastolic)
                    minDiastolicLive.postValue(minDiastolic)
                    diastolicAtLatestLive.postValue(diastolicAtLatest)

                    // Only entries with a positive stress value count here, so an average of 240
                    // over 2 counted entries gives 120. With none counted, the average is 0.
                    if (diastolicCount > 0)
                        averageDiastolicLive.postValue(sumDiastolic / diastolicCount)
                    else
                        averageDiastolicLive.postValue(0)
                }
            }
        } }
    }

    /**
     * Each comparator below compares one field of the wrapped entry: date, pulse for the systolic
     * names, or stress for the diastolic names. Ascending ones compare entry1 to entry2;
     * descending ones swap the arguments, so larger values sort first.
     */
    private class ByTimeAscendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.date.compareTo(entry2.bloodPressure.date)
    }

    private class BySystolicAscendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.pulse.compareTo(entry2.bloodPressure.pulse)
    }

    private class ByDiastolicAscendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.stress.compareTo(entry2.bloodPressure.stress)
    }

    private class ByTimeDescendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.date.compareTo(entry1.bloodPressure.date)
    }

    private class BySystolicDescendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.pulse.compareTo(entry1.bloodPressure.pulse)
    }

    private class ByDiastolicDescendingFiltered : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.stress.compareTo(entry1.bloodPressure.stress)
    }

    private class ByTimeAscending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.date.compareTo(entry2.bloodPressure.date)
    }

    private class BySystolicAscending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.pulse.compareTo(entry2.bloodPressure.pulse)
    }

    private class ByDiastolicAscending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry1.bloodPressure.stress.compareTo(entry2.bloodPressure.stress)
    }

    private class ByTimeDescending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.date.compareTo(entry1.bloodPressure.date)
    }

    private class BySystolicDescending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.pulse.compareTo(entry1.bloodPressure.pulse)
    }

    private class ByDiastolicDescending : Comparator<BloodPressureRecord> {
        override fun compare(entry1: BloodPressureRecord,
                             entry2: BloodPressureRecord) = entry2.bloodPressure.stress.compareTo(entry1.bloodPressure.stress)
    }

    /**
     * Posts an empty list and zero figures for one side: true for the stress list side, false for
     * the pulse chart side. convertData calls it when that side's source list is null or empty.
     */
    private fun clearLists(isDiastolicList: Boolean) {
        if (isDiastolicList) {
            listEntriesLive.postValue(arrayListOf())
            maxDiastolicLive.postValue(0)
            minDiastolicLive.postValue(0)
            diastolicAtLatestLive.postValue(0)
            averageDiastolicLive.postValue(0)

        }
        else {
            chartEntriesLive.postValue(arrayListOf())

            maxSystolicLive.postValue(0)
            minSystolicLive.postValue(0)
            systolicAtLatestLive.postValue(0)
            averageSystolicLive.postValue(0)
        }
    }

    /**
     * With deleteAll true the entries are removed from StressRecords, otherwise from
     * HeartRateManager and BloodPressureData. Each entry is then handled by its values: one whose
     * pulse or stress is already -1 has its id passed to the dao's replaceAll, followed by a
     * MeasurementDeletedEvent; any other has its stress (deleteAll) or pulse set to -1 and is
     * saved through saveHeartRate.
     */
    fun deleteMeasurement(selectedList: ArrayList<BloodPressure>, deleteAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {

            if (deleteAll) {
                for (measurement in selectedList) {
                    StressRecords.remove(measurement)
                }
            } else {
                for (measurement in selectedList) {
                    HeartRateManager.deleteBloodPressure(measurement)
                    BloodPressureData.removeBloodPressure(measurement)
                }
            }

            // -1 is the value this method writes into a cleared field; entries that already carry
            // it go to the id list instead of being saved again.
            val removedHeartRate = arrayListOf<BloodPressure>()
            for (measurement in selectedList) {
                if (measurement.pulse == -1 || measurement.stress == -1)
                    removedHeartRate.add(measurement)
            }
            val ids = removedHeartRate.map { it.id }
            val allIds = ids.toMutableList()

            // This loop uses the exact opposite of the test above, so each selected entry lands in
            // exactly one of the two lists.
            val measurements = arrayListOf<BloodPressure>()
            for (measurement in selectedList) {
                if (measurement.pulse != -1 && measurement.stress != -1)
                    measurements.add(measurement)
            }
            for (measurement in measurements) {
                if (deleteAll)
                    measurement.stress = -1
                else
                    measurement.pulse = -1
            }

            // The event is posted only when ids were passed, and only after the dao call on this
            // IO coroutine.
            if (allIds.isNotEmpty()) {
                measurementRepository.dao.replaceAll(ArrayList(allIds))
                EventBus.getDefault().post(MeasurementDeletedEvent)
            }

            if (measurements.isNotEmpty()) {
                for (measurement in measurements) {
                    measurementRepository.saveHeartRate(measurement)
                }
            }
        }
    }

    /**
     * Builds an OrderBloodPressure from the period stored through getRewardCount: 1 uses 0 for
     * both dates, 2 this month, 3 this week, and anything else the saved custom range. It sets the
     * order with setValue, so fetch must be called on the main thread. result runs at once when
     * BloodPressureData already holds entries, otherwise on the main thread after all records are
     * loaded on IO.
     */
    fun fetch(result: () -> Unit) {

        val blankOrder = OrderBloodPressure()
        val period = sharePref.getRewardCount()
        blankOrder.orderBy = period
        when (period) {
            1 -> {
                blankOrder.startDate = 0L
                blankOrder.endDate = 0L
            }
            2 -> {
                blankOrder.startDate = DateRangeProvider.getThisMonthRange().first
                blankOrder.endDate = DateRangeProvider.getThisMonthRange().second
            }
            3 -> {
                blankOrder.startDate = DateRangeProvider.getThisWeekRange().first
                blankOrder.endDate = DateRangeProvider.getThisWeekRange().second
            }
            else -> {
                blankOrder.startDate = sharePref.getLastLoadTime()
                blankOrder.endDate = sharePref.getLastRequestTime()
            }
        }
        selectedRangeLive.value = blankOrder

        if (BloodPressureData.bloodPressures.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                BloodPressureData.updateLists(bloodPressureRepository.getAllRecords())
                withContext(Dispatchers.Main) {
                    result.invoke()
                }
            }
        }
        else
            result.invoke()
    }

    /**
     * Loads pulse data (false) into HeartRateManager and stress data (true) into StressRecords on
     * IO, then sets shallow clones of their lists on the main thread. Because setValue is used
     * there, the new lists are in place before convertData reads them; the clones keep later
     * changes to the manager lists out of the lists convertData reads.
     */
    fun getAllMeasurement() {
        viewModelScope.launch(Dispatchers.IO) {

            loadingLive.postValue(true)
            HeartRateManager.sortByDate(measurementRepository.getAllMeasurement(false))

            StressRecords.sortRecords(measurementRepository.getAllMeasurement(true))

            withContext(Dispatchers.Main) {
                rangeEntriesLive.value = HeartRateManager.bloodPressures.clone() as ArrayList<BloodPressure>
                allEntriesLive.value = StressRecords.records.clone() as ArrayList<BloodPressure>
            }

            convertData()
            loadingLive.postValue(false)
        }
    }

    companion object {
        /**
         * Order codes compared with sortOrder; any other value selects the pulse comparators.
         */
        private const val SORT_BY_DATE = 3
        private const val SORT_BY_DIASTOLIC = 2

        /**
         * Adds one kept entry to the view model's accumulators. Pulse is summed for every entry,
         * while stress adds to its sum and count only when positive. Maxima start at 0, so only
         * positive values raise them. A minimum of 0 means unset, so the next entry always
         * replaces it, and a stress of -1 or below stores 0 instead: stresses 80, 0, 90 give a
         * minimum of 80, then 0, then 90.
         */
        private fun accumulateStats(viewModel: TrackerHomeViewModel, value: BloodPressure) {
            viewModel.sumSystolic += value.pulse
            if (value.stress > 0) {
                viewModel.sumDiastolic += value.stress
                viewModel.diastolicCount += 1
            }

            if (value.pulse > viewModel.maxSystolic)
                viewModel.maxSystolic = value.pulse
            if (value.stress > viewModel.maxDiastolic)
                viewModel.maxDiastolic = value.stress

            if (viewModel.minDiastolic == 0 || value.stress < viewModel.minDiastolic) {
                viewModel.minDiastolic =
                        if (value.stress > -1) value.stress
                        else 0
            }

            if (value.pulse < viewModel.minSystolic
                    || viewModel.minSystolic == 0)
                viewModel.minSystolic = value.pulse

            // An entry with the same date as the current latest replaces it. A stress of -1 or
            // below leaves the previous latest stress in place while the pulse still updates.
            if (value.date >= viewModel.latestTime) {
                viewModel.latestTime = value.date
                viewModel.systolicAtLatest = value.pulse
                if (value.stress > -1)
                    viewModel.diastolicAtLatest = value.stress
            }
        }
    }

    /**
     * Ignores an order whose start and end dates equal the current selection, even if its orderBy
     * differs; otherwise sets it with setValue, which needs the main thread.
     */
    fun updateOrder(order: OrderBloodPressure) {

        if (order.startDate == selectedRangeLive.value?.startDate &&
                order.endDate == selectedRangeLive.value?.endDate)
            return
        selectedRangeLive.value = order


    }

    val rangeSelectionLive: MutableLiveData<ExportPayload> = MutableLiveData()
    private val rangeShareLive: MutableLiveData<ShareData> = MutableLiveData()
    /**
     * rangeSelectionExposed is rangeShareLive itself, and filterSelectionExposed is the same
     * object as filterSelectionLive, so callers can write through both.
     */
    val rangeSelectionExposed = rangeShareLive
    val filterLive: MutableLiveData<ExportPayload> = MutableLiveData()
    val filterSelectionLive: MutableLiveData<ShareData> = MutableLiveData()
    val filterSelectionExposed = filterSelectionLive

    /**
     * Date range and order last set by fetch or updateOrder.
     */
    val selectedRangeLive = MutableLiveData<OrderBloodPressure>()

    // Names the tracker pages and the chart builders read.
    val rewardListener get() = adListener
    val adShown get() = rewardEarnedLive
    val adShownLive get() = rewardEarnedLive
    val adLoadFailed get() = adClosedLive
    val adLoadFailedLive get() = adClosedLive
    val loadingStateLive get() = adLoadingLive
    val heartRateLive get() = adLoadingLive
    /**
     * avgHeartRate and averageStress are the average pulse and average stress LiveData under other
     * names.
     */
    val avgHeartRate get() = averageSystolicLive
    val rangeSelectionAlias: LiveData<ShareData> get() = rangeSelectionExposed
    /**
     * Read-only views of the two lists convertData posts: the filtered range list and the
     * all-entries list.
     */
    val heartRateItemsLive: LiveData<ArrayList<BloodPressureRecord>> get() = chartEntriesLive
    val stressItemsLive: LiveData<ArrayList<BloodPressureRecord>> get() = listEntriesLive
    val heartRateItems get() = chartItems
    val preferenceStore get() = sharePref
    val measureMode get() = measurementFilter
    val averageStress get() = averageDiastolicLive
    var selectedRecord: BloodPressure?
        get() = selectedEntry
        set(value) { selectedEntry = value }

    fun resetAdState() = resetLoadingStates()

    /**
     * clearItemNode removes the records from the stress set, like deleteAll.
     */
    fun deleteMeasurement(selectedList: List<BloodPressure>, clearItemNode: Boolean) =
        deleteMeasurement(ArrayList(selectedList), clearItemNode)

    /**
     * The loading dialog closes on the refresh event.
     */
    fun hideLoading() = postRefreshEvent()

    /**
     * Rebuilds the stress chart from the current stress list.
     */
    suspend fun getOldRecords(context: Context) = setUpChartStress(arrayListOf(), context)

}
