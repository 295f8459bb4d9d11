/*
 * Keeps the state of the pulse and stress history screens. It loads measurements, filters them by
 * date range, tag and mode, sorts them, and publishes the list with its max, min, latest and
 * average values through LiveData. getAllMeasurement reads the saved settings through
 * loadSettings, loads both lists, copies the one for the current mode into measurements, then
 * calls convertData. setRange, setTagFilter and refresh also call convertData to rebuild the
 * output from measurements. setupBloodPressureChart turns the shown list into bar, line and share
 * payloads and keeps a date-sorted copy that selectRecordAtIndex indexes by chart x.
 * deleteMeasurement and insertHeartRate write to the stores and repository without rebuilding the
 * list, and many members are aliases of a few fields and LiveData objects.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import model.placeholder.NativeAdHolder
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.RewardViewModel
import app.ui3.BloodPressureData
import chart.ExportPayload
import chart.ShareData
import com.github.mikephil.charting.data.Entry
import app.heartrate.data.HeartRateRepositoryImpl
import events.FilterChangedEvent
import extensions.getColorCompat
import heartrate.zone.HeartRateManager
import app.model.BloodPressureRecord
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.bloodpressure.model.BloodPressure
import org.greenrobot.eventbus.EventBus
import sollaria.RangeBarEntry
import app.settings.AdSettings
import health.stress.StressRanges
import health.stress.StressRecords
import events.MeasurementDeletedEvent
import app.heartrate.coroutines.ChangeModeSortCoroutine

/**
 * Extends RewardViewModel, whose adListener, adLoadingLive, adClosedLive, rewardEarnedLive and
 * resetLoadingStates are exposed again below under other names; savedStateHandle is only passed on
 * to it.
 */
class HeartRateViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: HeartRateRepositoryImpl,
    val sharePref: AdSettings
) : RewardViewModel(savedStateHandle) {

    /**
     * Scratch totals for one convertData pass: convertData resets them to 0 before a pass,
     * accumulate fills them, and convertData posts them afterwards. A min of 0 means no value seen
     * yet.
     */
    var maxPulse = 0
    var maxStress = 0
    var minPulse = 0
    var minStress = 0
    var alternateMode = false
    /**
     * The source for convertData: a copy of the full list for the current mode, set on the main
     * thread by getAllMeasurement; filtering never changes it.
     */
    val measurements = MutableLiveData<List<BloodPressure>>()
    private val recordList = MutableLiveData<ArrayList<BloodPressureRecord>>()
    val recordListLive = recordList
    /**
     * Bounds of the shown range in epoch milliseconds, inclusive at both ends; convertData
     * overwrites them for range types 0, 2 and 3 and ignores them for type 1.
     */
    var rangeStart = 0L
    var selectedRecord: BloodPressureRecord? = null
    var selectedBloodPressure: BloodPressure? = null
    val selectedRecordLive = MutableLiveData<BloodPressureRecord?>()
    val maxPulseLive = MutableLiveData(0)
    val minPulseLive = MutableLiveData(0)
    val latestPulseLive = MutableLiveData(0)
    val avgPulseLive = MutableLiveData(0)
    val maxStressLive = MutableLiveData(0)
    val minStressLive = MutableLiveData(0)
    val latestStressLive = MutableLiveData(0)
    val avgStressLive = MutableLiveData(0)
    val loading = MutableLiveData(false)
    var rangeEnd: Long = System.currentTimeMillis()
    /**
     * Defaults used until loadSettings reads the saved values: sort key 3 (date in convertData),
     * range type 2 and tag filter 998.
     */
    private var sortMode: Int = 3
    private var rangeType: Int = 2
    private var tagFilter: Int = 998
    /**
     * When true, convertData sorts highest or newest first; changeModeSort stores its descending
     * argument here.
     */
    private var sortAscending = true
    val selectedRecordsLive = MutableLiveData<BloodPressureRecord>()
    /**
     * A date-sorted copy of the last charted list, filled on an IO thread by
     * setupBloodPressureChart; a chart point's x is its index here.
     */
    val cachedRecords = arrayListOf<BloodPressureRecord>()
    val barPayload = MutableLiveData<ExportPayload>()
    val linePayload = MutableLiveData<ExportPayload>()
    val pulseValueData = MutableLiveData<ArrayList<Int>>()
    val pulseValueLive = pulseValueData
    val stressValueData = MutableLiveData<ArrayList<Int>>()
    val stressValueLive = stressValueData
    val shareData = MutableLiveData<ShareData>()
    val shareDataLive = shareData
    val secondaryShareData = MutableLiveData<ShareData>()
    val secondaryShareDataLive = secondaryShareData
    var pulseSum = 0
    var latestDate: Long = 0
    var latestPulse = 0
    var stressSum = 0
    var stressCount = 0
    var latestStress = 0
    /**
     * Makes convertData passes run one at a time, since every pass resets and fills the shared
     * totals above.
     */
    private val convertMutex = Mutex()

    /*
     * The screens read the members above under their own names; each name below is the same
     * value or action as its partner.
     */

    /**
     * The record shown in the detail screen, and edited from it.
     */
    var record: BloodPressureRecord?
        get() = selectedRecord
        set(value) {
            selectedRecord = value
        }
    /**
     * Property-reference delegation: reading or writing currentRecord or selectedDetail goes
     * through record, so all three stay equal to selectedRecord.
     */
    var currentRecord by ::record
    var selectedDetail by ::record
    val editingRecord: BloodPressureRecord?
        get() = selectedRecord

    /**
     * restoreRecord, restoreDetail and updateRecord only set the field; none of them posts to
     * selectedRecordLive, so observers are not told.
     */
    fun restoreRecord(record: BloodPressureRecord?) {
        selectedRecord = record
    }

    fun restoreDetail(record: BloodPressureRecord?) = restoreRecord(record)

    fun updateRecord(record: BloodPressureRecord?) = restoreRecord(record)

    var bloodPressure: BloodPressure?
        get() = selectedBloodPressure
        set(value) {
            selectedBloodPressure = value
        }

    fun selectBloodPressure(bloodPressure: BloodPressure) {
        selectedBloodPressure = bloodPressure
    }

    fun selectHeartRate(bloodPressure: BloodPressure) = selectBloodPressure(bloodPressure)

    /**
     * The record a single delete applies to, as the stress lists name it.
     */
    var currentStress by ::selectedBloodPressure

    /**
     * Another name for selectedRecord, delegated so reads and writes reach the field directly.
     */
    var currentItem by ::selectedRecord

    /**
     * Set while the stress screen hosts a measurement.
     */
    var isMeasuring = false

    /**
     * Set while a record is being edited rather than added.
     */
    var editMode = false

    /**
     * Without the rename, this method and the generated setter of editMode would have the same JVM
     * signature.
     */
    @JvmName("editModeSetter") // beside the property of the same name
    fun setEditMode(editing: Boolean) {
        editMode = editing
    }

    /**
     * An edited record, posted so the open detail screen shows it; observers reset it to null.
     */
    val updatedRecord = selectedRecordLive
    /**
     * Each name here is the same MutableLiveData as selectedRecordLive, so a value posted through
     * one reaches the observers of all of them.
     */
    val recordLive = selectedRecordLive
    val recordUpdate = selectedRecordLive
    val recordLiveData = selectedRecordLive
    val currentRecordLiveData = selectedRecordLive

    /**
     * All six refer to the one recordList object, which convertData posts the filtered and sorted
     * list to.
     */
    val recordsLive = recordListLive
    val dataList = recordListLive
    val heartRates = recordListLive
    val historyLive = recordListLive
    val records = recordListLive
    val listResult = recordListLive

    val heartRatePoints = pulseValueLive

    val isLoading = loading

    /**
     * Posted around every range change, so the range label can be redrawn.
     */
    val timeFilter = loading

    /**
     * The average shown for the current mode: stress in the stress screens, pulse otherwise.
     */
    val averageValue: MutableLiveData<Int>
        get() = if (alternateMode) avgStressLive else avgPulseLive

    /**
     * The tag filter: 998 resting, 999 exercise.
     */
    val mode: Int
        get() = tagFilter

    /**
     * Goes through setTagFilter, so the tag is saved and the list is rebuilt.
     */
    fun setMode(tag: Int) = setTagFilter(tag)

    /**
     * The range type: 0 custom, 1 all time, 2 this month, 3 this week.
     */
    val timeMode: Int
        get() = rangeType
    /**
     * Read-only aliases of rangeType; changing the range goes through setRange.
     */
    val type: Int
        get() = rangeType
    val filterType: Int
        get() = rangeType

    /**
     * The shown range label, kept for the shared report.
     */
    var currentRangeType: String = ""

    /**
     * After a convertData pass these hold the computed bounds for range types 2 and 3, not the
     * values last passed to setRange.
     */
    val fromDate: Long
        get() = rangeStart
    val startTime: Long
        get() = rangeStart
    val toDate: Long
        get() = rangeEnd
    val endTime: Long
        get() = rangeEnd

    /**
     * Only sets the mode flag; the list keeps its old contents until measurements is reloaded
     * through getAllMeasurement, which sets the flag again through loadSettings.
     */
    fun setStressMode(stress: Boolean) {
        alternateMode = stress
    }

    fun setFilterActive(stress: Boolean) = setStressMode(stress)

    fun loadRecords(useAlternate: Boolean) = getAllMeasurement(useAlternate)

    /**
     * Reloads every record from the database when replace is true; otherwise recomputes the list
     * from the records already loaded.
     */
    fun refresh(replace: Boolean = true) {
        if (replace) getAllMeasurement(alternateMode) else convertData()
    }

    fun refreshData() = refresh()

    /**
     * Wraps the items in a new ArrayList, but the items are the same objects, and
     * deleteMeasurement may set their pulse or stress to -1.
     */
    fun deleteRecords(list: List<BloodPressure>, isStress: Boolean) =
        deleteMeasurement(ArrayList(list), isStress)

    /**
     * Aliases of the reward-ad state from RewardViewModel.
     */
    val rewardCallback = adListener
    val rewardListener = adListener
    val isShowLoading = adLoadingLive
    val adLoadingEvent = adLoadingLive
    val isLoadingFailed = adClosedLive
    val loadFailed = adClosedLive
    val errorMessage = adClosedLive
    val shouldShow = rewardEarnedLive
    val shouldShowAd = rewardEarnedLive
    val rewardEarnedEvent = rewardEarnedLive

    /**
     * Sorts the shown records by sortBy (1 pulse, 3 date, other stress), newest or highest first
     * when descending, and saves the choice for the current mode.
     */
    fun changeModeSort(sortBy: Int, descending: Boolean) {
        // Both are stored before the coroutine starts, so any convertData pass that begins
        // afterwards already uses the new key and direction.
        sortMode = sortBy
        sortAscending = descending
        // ChangeModeSortCoroutine receives this view model, the direction and the key; it runs in
        // viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch { ChangeModeSortCoroutine(this@HeartRateViewModel, descending, sortBy) }
    }

    fun resetAdState() = resetLoadingStates()

    fun hideLoading() {
        // Sets the value directly, so this must run on the main thread.
        adLoadingLive.value = false
    }

    fun stopLoading() = hideLoading()

    // Inserts native ad placeholders at positions 1, 8 and 14, as far as the list size allows
    fun addAdSlots(list: List<BloodPressureRecord>, skipAds: Boolean): ArrayList<Any> {
        // The one holder instance fills every slot, so the same object can appear up to three
        // times in the result.
        val ad = NativeAdHolder(0)
        val result = arrayListOf<Any>()
        result.addAll(list)
        // With skipAds the result is a plain copy of the records.
        if (skipAds) {
            return result
        }

        // An empty list still gets one ad, giving a result with a single item.
        if (result.size < 1) {
            result.add(ad)
            return result
        }

        // With 1 to 7 records, the only ad goes right after the first record.
        if (result.size < 8) {
            result.add(1, ad)
            return result
        }

        // Positions count after earlier insertions: 10 records get an ad at 1, then one at 8 of
        // the 11-item list, giving 12 items with records at 0, 2 to 7 and 9 to 11.
        if (result.size < 14) {
            result.add(1, ad)
            result.add(8, ad)
            return result
        }

        result.add(1, ad)
        result.add(8, ad)
        result.add(14, ad)
        return result
    }


    fun buildDisplayList(list: List<BloodPressureRecord>, skipAds: Boolean) = addAdSlots(list, skipAds)

    /**
     * Items that are not records, such as ads from an earlier call, are dropped before the slots
     * are added again, so ads are not doubled.
     */
    fun buildListItems(list: List<Any>, skipAds: Boolean) =
        addAdSlots(list.filterIsInstance<BloodPressureRecord>(), skipAds)

    fun refreshList() = refreshRecords()

    fun reloadAds() = refreshRecords()

    /**
     * Assigns the current list, or an empty one, to recordList again, so observers run with the
     * same data; setValue needs the main thread.
     */
    fun refreshRecords() {
        val currentRecords = recordListLive.value ?: arrayListOf()
        recordList.value = currentRecords
    }


    fun setRange(i: Int, start: Long, end: Long) {
        // loading is posted true and false around the change, but convertData only launches its
        // work, so the false value and FilterChangedEvent can arrive before the new list is
        // posted.
        loading.postValue(true)
        // Only a custom range (type 0) uses start and end, which are stored and handed to
        // sharePref; for type 0, convertData then reads its bounds from sharePref, replacing the
        // fields set here.
        if (i == 0) {
            rangeStart = start
            rangeEnd = end
            sharePref.setLastLoadTime(start)
            sharePref.setBaseRetryDelay(end)
        }
        rangeType = i
        sharePref.setBackoffFactor(i)
        convertData()
        loading.postValue(false)
        EventBus.getDefault().post(FilterChangedEvent())
    }

    fun setFilter(i: Int, start: Long, end: Long) = setRange(i, start, end)

    fun updateRange(i: Int, start: Long, end: Long) = setRange(i, start, end)

    fun loadRecordsInRange(i: Int, start: Long, end: Long) = setRange(i, start, end)

    fun setDateRange(i: Int, start: Long, end: Long) = setRange(i, start, end)

    /**
     * The tag is shared by both modes, but in stress mode convertData ignores it and keeps every
     * tag.
     */
    fun setTagFilter(tag: Int) {
        loading.postValue(true)
        tagFilter = tag
        sharePref.setSessionCount(tag)
        convertData()
        loading.postValue(false)
        EventBus.getDefault().post(FilterChangedEvent())
    }

    /**
     * Rebuilds the shown list and its statistics from measurements on an IO thread. It first fixes
     * the range bounds for the range type, then keeps the records that are in range and pass the
     * mode and tag filters, sorts them, and posts the list and totals.
     */
    fun convertData() {
        viewModelScope.launch(Dispatchers.IO) { convertMutex.withLock {
            // Current week from Monday; on Sunday, the seven days ending today
            if (rangeType == 3) {
                val calendar = Calendar.getInstance()
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                // these lines move the calendar to local midnight today.
                calendar[11] = 0
                calendar[12] = 0
                calendar[13] = 0
                calendar[14] = 0
                // DAY_OF_WEEK 1 is Sunday; any other day sets field 7 to 2, Monday. On a
                // Wednesday, the start is that Monday at 00:00, and the end is the start plus
                // 604800000 ms (seven days) minus 1, which is Sunday 23:59:59.999.
                if (calendar[7] > 1) {
                    calendar[7] = 2
                    rangeStart = calendar.timeInMillis
                    rangeEnd = rangeStart + 604800000 - 1
                } else {
                    // On a Sunday, the end is today 23:59:59.999 and the start is seven days
                    // earlier, the previous Sunday 23:59:59.999, so Monday through today is
                    // covered.
                    rangeEnd = calendar.timeInMillis + 86400000 - 1
                    rangeStart = rangeEnd - 604800000
                }
            }
            // Current calendar month
            if (rangeType == 2) {
                val calendar2 = Calendar.getInstance()
                calendar2[11] = 0
                calendar2[12] = 0
                calendar2[13] = 0
                calendar2[14] = 0
                // Field 5 is DAY_OF_MONTH, so the start is midnight on the 1st. Adding one to
                // field 2, MONTH, and subtracting 1 ms gives the month's last millisecond, such as
                // March 31 at 23:59:59.999.
                calendar2[5] = 1
                rangeStart = calendar2.timeInMillis
                calendar2.add(2, 1)
                rangeEnd = calendar2.timeInMillis - 1
            }
            // A custom range takes both bounds from sharePref rather than from the fields.
            if (rangeType == 0) {
                rangeStart = sharePref.getLastLoadTime()
                rangeEnd = sharePref.getLastRequestTime()
            }
            // With nothing loaded, the list is posted empty and all eight statistics are posted as
            // 0.
            if (measurements.value.isNullOrEmpty()) {
                recordList.postValue(arrayListOf())
                maxPulseLive.postValue(0)
                minPulseLive.postValue(0)
                latestPulseLive.postValue(0)
                avgPulseLive.postValue(0)
                maxStressLive.postValue(0)
                minStressLive.postValue(0)
                latestStressLive.postValue(0)
                avgStressLive.postValue(0)
            } else {
                measurements.value?.let { measurement ->
                    pulseSum = 0
                    maxPulse = 0
                    minPulse = 0
                    latestPulse = 0
                    latestDate = 0
                    stressSum = 0
                    maxStress = 0
                    minStress = 0
                    latestStress = 0
                    stressCount = 0
                    val records = arrayListOf<BloodPressureRecord>()
                    for (bp in measurement) {
                        // Range type 1 keeps every record; otherwise both bounds are inclusive.
                        val inRange = rangeType == 1 || (rangeStart <= bp.date && bp.date <= rangeEnd)
                        if (!inRange) {
                            continue
                        }
                        // Stress mode keeps every tag. Otherwise, tag filter 998 keeps everything
                        // except tag 999, and any other filter keeps only tag 999.
                        if (alternateMode) {
                            records.add(BloodPressureRecord(bp.id, false, bp))
                            accumulate(this@HeartRateViewModel, bp)
                        } else if (tagFilter == 998) {
                            if (bp.tag != 999) {
                                records.add(BloodPressureRecord(bp.id, false, bp))
                                accumulate(this@HeartRateViewModel, bp)
                            }
                        } else if (bp.tag == 999) {
                            records.add(BloodPressureRecord(bp.id, false, bp))
                            accumulate(this@HeartRateViewModel, bp)
                        }
                    }

                    // Sort key 2 is stress, 3 is date and any other value is pulse. A true
                    // sortAscending sorts descending, and the size checks only skip lists of 0 or
                    // 1 records.
                    if (sortAscending) {
                        when (sortMode) {
                            2 -> {
                                if (records.size > 1) {
                                    records.sortByDescending { it.bloodPressure.stress }
                                }
                            }
                            3 -> {
                                if (records.size > 1) {
                                    records.sortByDescending { it.bloodPressure.date }
                                }
                            }
                            else -> {
                                if (records.size > 1) {
                                    records.sortByDescending { it.bloodPressure.pulse }
                                }
                            }
                        }
                    } else {
                        when (sortMode) {
                            2 -> {
                                if (records.size > 1) {
                                    records.sortBy { it.bloodPressure.stress }
                                }
                            }
                            3 -> {
                                if (records.size > 1) {
                                    records.sortBy { it.bloodPressure.date }
                                }
                            }
                            else -> {
                                if (records.size > 1) {
                                    records.sortBy { it.bloodPressure.pulse }
                                }
                            }
                        }
                    }


                    // postValue is used from the IO thread; observers get the values on the main
                    // thread, and posts made before one is delivered keep only the last.
                    recordList.postValue(records)
                    maxPulseLive.postValue(maxPulse)
                    minPulseLive.postValue(minPulse)
                    latestPulseLive.postValue(latestPulse)
                    avgPulseLive.postValue(
                        if (records.isNotEmpty()) {
                            // The pulse average divides by the number of kept records, including
                            // records whose stress was not counted.
                            val avg: Int = pulseSum / records.size
                            avg
                        } else {
                            0
                        }
                    )
                    maxStressLive.postValue(maxStress)
                    minStressLive.postValue(minStress)
                    latestStressLive.postValue(latestStress)
                    // When no record has a positive stress, the average is 0. Both averages use
                    // integer division, e.g. pulses 70 and 71 give 141 / 2 = 70.
                    if (stressCount > 0) {
                        avgStressLive.postValue(stressSum / stressCount)
                    } else {
                        avgStressLive.postValue(0)
                    }
                }
            }
        } }
    }

    /**
     * Every shown call passes this view model as model, so model.pulseSum and pulseSum are the
     * same field. Only a positive stress adds to the stress average.
     */
    private fun accumulate(model: HeartRateViewModel, bp: BloodPressure) {
        val value = pulseSum
        model.pulseSum = bp.pulse + value
        val num = bp.stress
        if (num > 0) {
            stressSum = stressSum + num
            stressCount = stressCount + 1
        }
        if (bp.pulse > maxPulse) {
            maxPulse = bp.pulse
        }
        if (num > maxStress) {
            maxStress = num
        }
        // A stress of -1 or less sets minStress to 0, which the next record then treats as unset:
        // stresses 30, -1, 20 leave minStress at 20.
        if (minStress == 0 || num < minStress) {
            minStress = num.takeIf { it > -1 } ?: 0
        }
        // 0 means unset, so the first record sets minPulse; pulses 80, 65, 72 give 65.
        if (bp.pulse < minPulse || minPulse == 0) {
            minPulse = bp.pulse
        }
        // On equal dates, the later record in list order wins; latestStress keeps its earlier
        // value when this record's stress is below 0.
        if (bp.date >= latestDate) {
            latestDate = bp.date
            latestPulse = bp.pulse
            if (bp.stress > -1) {
                latestStress = bp.stress
            }
        }
    }

    /**
     * Splits labels into runs of equal neighbours, keyed 0, 1, 2 in order: [01-03, 01-03, 02-03,
     * 01-03] gives {0: [01-03, 01-03], 1: [02-03], 2: [01-03]}. A label that comes back later
     * starts a new run, and the linked map keeps the runs in order for the callers' forEach.
     */
    private fun groupRuns(labels: List<String>): Map<Int, List<String>> {
        val runs = linkedMapOf<Int, MutableList<String>>()
        labels.forEachIndexed { index, label ->
            if (index == 0 || labels[index - 1] != label) runs[runs.size] = mutableListOf()
            runs.getValue(runs.size - 1).add(label)
        }
        return runs
    }

    /**
     * Removes each item from the in-memory stores for its mode first. Rows whose pulse or stress
     * is already -1 are then deleted by id, which posts MeasurementDeletedEvent, and every other
     * row is saved again with the deleted value set to -1. Deleting stress from a row with pulse
     * 72 and stress 30 saves pulse 72 with stress -1, while the same delete on a row with pulse -1
     * removes the row.
     */
    fun deleteMeasurement(list: ArrayList<BloodPressure>, isStress: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            list.forEach { bloodPressure ->
                if (isStress) {
                    StressRecords.remove(bloodPressure)
                } else {
                    HeartRateManager.deleteBloodPressure(bloodPressure)
                    BloodPressureData.removeBloodPressure(bloodPressure)
                }
            }


            // Rows already missing a value are deleted; complete rows only lose the deleted value
            var deleteList = arrayListOf<BloodPressure>()
            for (data in list) {
                if (data.pulse == -1 || data.stress == -1) {
                    deleteList.add(data)
                }
            }
            val toDelete = arrayListOf<Long>()
            deleteList.forEach { data ->
                toDelete.add(data.id)
            }
            val deleteIds = ArrayList<Long?>(toDelete)
            val toUpdate = arrayListOf<BloodPressure>()
            for (data in list) {
                if (data.pulse != -1 && data.stress != -1) {
                    toUpdate.add(data)
                }
            }
            toUpdate.forEach {
                // Only the value for the current screen's mode is cleared; the other value is
                // kept.
                if(isStress) it.stress = -1 else it.pulse = -1
            }



            if (deleteIds.isNotEmpty()) {
                repository.dao.replaceAll(deleteIds)
                EventBus.getDefault().post(MeasurementDeletedEvent)
            }
            if (toUpdate.isNotEmpty()) {
                toUpdate.forEach {
                    repository.saveHeartRate(it)
                }

            }

        }
    }

    /**
     * loadSettings runs first, on the caller's thread, so the mode and filters are set before the
     * load starts.
     */
    fun getAllMeasurement(useAlternate: Boolean) {
        loadSettings(useAlternate)
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // Both lists are read and handed to their stores on every load, whatever the mode.
            val bloodPressures = repository.getAllMeasurement(false)
            HeartRateManager.sortByDate(bloodPressures)
            val records = repository.getAllMeasurement(true)
            StressRecords.sortRecords(records)
            withContext(Dispatchers.Main) {
                // A clone, so later additions to or removals from the store list do not change
                // measurements. It is set on the main thread, as setValue requires, before
                // convertData reads it.
                val newMeasurement = if (alternateMode) StressRecords.records.clone() as ArrayList<BloodPressure> else HeartRateManager.bloodPressures.clone() as ArrayList<BloodPressure>

                measurements.value = newMeasurement
            }
            // convertData starts its own IO coroutine, so loading is posted false without waiting
            // for the rebuild.
            convertData()
            loading.postValue(false)
        }
    }

    /**
     * The range type and tag filter are shared by both modes, while the sort key and direction are
     * read per mode from separate sharePref entries.
     */
    fun loadSettings(useAlternate: Boolean) {
        alternateMode = useAlternate
        rangeType = sharePref.getRewardCount()
        tagFilter = sharePref.getSessionCount()
        sortMode = if (useAlternate) sharePref.getRetryCount() else sharePref.getVersionCode()
        sortAscending = if (useAlternate) sharePref.isPriorityHigh() else sharePref.isShowAllowed()
    }

    private fun setUnused(value: String) {
    }

    /**
     * In stress mode the record is also upserted into StressRecords; in both modes it is saved to
     * HeartRateManager and the repository. Nothing is rebuilt, so the shown list changes only on
     * the next load.
     */
    fun insertHeartRate(blood: BloodPressure) {
        viewModelScope.launch(Dispatchers.IO) {
            if (alternateMode) {
                StressRecords.upsert(blood)
            }
            HeartRateManager.saveBloodPressure(blood)
            repository.insertHeartRate(blood)
        }
    }

    @JvmName("selectRecord") // beside the property of the same name
    fun setSelectedRecord(record: BloodPressureRecord) {
        selectedRecord = record
    }

    /**
     * Shows the record at a chart point: the x value is the index in the date-sorted chart copy.
     */
    fun selectRecordAtIndex(index: Int) {
        // getOrNull gives null for an index past the list, which clears the shown record; setValue
        // needs the main thread.
        selectedRecordLive.value = cachedRecords.getOrNull(index)
    }

    /**
     * Builds the pulse and stress charts from the shown list on an IO thread. The records are
     * copied and sorted oldest first, each gets its index as x, and the value, color and label
     * lists are filled in that same order. Bar payloads use range bars from 0, share data uses
     * line entries, and the date-sorted copy replaces cachedRecords.
     */
    fun setupBloodPressureChart(context: Context) {
        // Read once on the calling thread; its age and gender pick every pulse color.
        val weightBmi = sharePref.getPriceInfo()
        val records = arrayListOf<BloodPressureRecord>()
        // A new CoroutineScope rather than viewModelScope, so the work is not cancelled when the
        // view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // The current list is read once, so a later convertData post does not change this
            // build.
            if (recordListLive.value != null) {
                records.addAll(recordListLive.value!!)
            }

            val pulseRangeEntries = arrayListOf<RangeBarEntry>()
            val pulseEntries = arrayListOf<Entry>()
            val stressRangeEntries = arrayListOf<RangeBarEntry>()
            val stressEntries = arrayListOf<Entry>()
            val pulseValues = arrayListOf<Int>()
            val stressValues = arrayListOf<Int>()
            val dateLabels = arrayListOf<String>()
            val yearLabels = arrayListOf<String>()
            val pulseColors = arrayListOf<Int>()
            val stressDateLabels = arrayListOf<String>()
            val stressYearLabels = arrayListOf<String>()
            val stressColors = arrayListOf<Int>()
            val pulseValueList = arrayListOf<Int>()
            val stressValueList = arrayListOf<Int>()
            if (records.isNotEmpty() && records.size > 1) {
                records.sortBy { it.bloodPressure.date }
            }

            records.forEachIndexed { index, record ->
                pulseRangeEntries.add(RangeBarEntry(index.toFloat(), 0.0f, record.bloodPressure.pulse.toFloat()))
                pulseEntries.add(Entry(index.toFloat(), record.bloodPressure.pulse.toFloat()))
                // Range bars raise a negative stress to 0, while the line entry below keeps the
                // raw value, so a stress of -1 shows as a zero-height bar but as a point at -1.
                stressRangeEntries.add(RangeBarEntry(index.toFloat(), 0.0f, record.bloodPressure.stress.toFloat().coerceAtLeast(0.0f)))
                stressEntries.add(Entry(index.toFloat(), record.bloodPressure.stress.toFloat()))
                pulseValues.add(record.bloodPressure.pulse)
                stressValues.add(record.bloodPressure.stress)
                // The same label text goes into both the pulse and the stress lists.
                val formattedDate = androidx.activity.p_2.f(record.bloodPressure.date, "dd-MM")
                dateLabels.add(formattedDate)
                stressDateLabels.add(formattedDate)
                val formattedYear = androidx.activity.p_2.f(record.bloodPressure.date, "yyyy")
                yearLabels.add(formattedYear)
                stressYearLabels.add(formattedYear)
                // The zone color uses the tag value stored in sharePref, which loadSettings reads
                // as the tag filter, not the tagFilter field.
                val colorResId = HeartRateManager.getZoneColor(weightBmi.age, weightBmi.gender, record.bloodPressure.pulse, sharePref.getSessionCount())
                pulseColors.add(ContextCompat.getColor(context, colorResId))
                val stressRange = StressRanges.findRange(record.bloodPressure.stress)
                stressColors.add(context.getColorCompat(stressRange.stressState.color))
                pulseValueList.add(record.bloodPressure.pulse)
                stressValueList.add(record.bloodPressure.stress)
            }


            // Only the first label of each run of equal labels is shown
            val dateCountMap = groupRuns(dateLabels)
            val stressDateCountMap = groupRuns(stressDateLabels)
            val yearCountMap = groupRuns(yearLabels)
            val stressYearCountMap = groupRuns(stressYearLabels)
            // The lists are cleared and refilled from the runs in the same order, so each keeps
            // one label per record: dd-MM labels 01-03, 01-03, 02-03 become 01-03, blank, 02-03.
            dateLabels.clear()
            yearLabels.clear()
            stressDateLabels.clear()
            stressYearLabels.clear()
            dateCountMap.forEach {
                it.value?.forEachIndexed { index, s ->
                    dateLabels.add(if (index == 0) s else "")
                }
            }
            yearCountMap.forEach {
                it.value?.forEachIndexed { index, s ->
                    yearLabels.add(if (index == 0) s else "")
                }
            }
            stressDateCountMap.forEach {
                it.value?.forEachIndexed { index, s ->
                    stressDateLabels.add(if (index == 0) s else "")
                }
            }
            stressYearCountMap.forEach {
                it.value?.forEachIndexed { index, s ->
                    stressYearLabels.add(if (index == 0) s else "")
                }
            }

            val pulseStat = pulseValues.maxOrNull()
            if (pulseStat != null) {
                pulseStat.toInt()
            }
            val stressStat = stressValues.maxOrNull()
            if (stressStat != null) {
                stressStat.toInt()
            }

            // The bar payload and the pulse share data hold the same label and color lists, and so
            // do the two stress objects.
            barPayload.postValue(ExportPayload(pulseRangeEntries, yearLabels, dateLabels, pulseColors))
            linePayload.postValue(ExportPayload(stressRangeEntries, stressYearLabels, stressDateLabels, stressColors))
            shareData.postValue(ShareData(pulseEntries, yearLabels, dateLabels, pulseColors))
            secondaryShareData.postValue(ShareData(stressEntries, stressYearLabels, stressDateLabels, stressColors))


            // cachedRecords is replaced only after the payloads are posted, and from this IO
            // thread.
            cachedRecords.clear()
            cachedRecords.addAll(records)
            pulseValueData.postValue(pulseValueList)
            stressValueData.postValue(stressValueList)
        }
    }
}
