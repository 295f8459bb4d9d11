/*
 * Backs a blood pressure history screen with a list of records and per-record selection.
 * loadBloodPressures reads every record from the repository on an IO coroutine. It narrows them by
 * pendingOrder's dates, then by the settings in historyRepository, sorts them, and posts the
 * result to filteredBloodPressuresLiveData. Selection lives in each BloodPressureRecord's saved
 * flag: selectAll and toggleSelection change flags in place and signal dataChangedLiveData, while
 * the query methods read whatever list is posted at that moment. Methods that use setValue must
 * run on the main thread.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.HistoryViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure
import app.bloodpressure.model.TimeFilter
import app.settings.AdSettings
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.BloodPressureSettings
import app.bloodpressure.coroutines.DeleteSelectedFilesJob
import app.ui3.DateRangeProvider
import app.model.BloodPressureRecord

class TrackViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodPressureRepository: BloodPressureRepository,
    val historyRepository: BloodPressureSettings,
    val sharePref: AdSettings
) : HistoryViewModelBase(savedStateHandle) {

    var allRecords = arrayListOf<BloodPressure>()
    var selectedIds = arrayListOf<Int>()
    var pendingIds = arrayListOf<Int>()
    var removedIds = arrayListOf<Int>()

    val systolicValues = arrayListOf<Float>()
    val dateLabels = arrayListOf<String>()
    val pulseValues = arrayListOf<Int>()
    val diastolicValues = arrayListOf<Float>()
    val noteLabels = arrayListOf<String>()
    val moodValues = arrayListOf<Int>()

    var currentOrder = OrderBloodPressure(0)

    val countLiveData = MutableLiveData<Int>()
    val sizeLiveData = MutableLiveData<Int>()
    val titleLiveData = MutableLiveData<Int>()
    val selectedRecord = MutableLiveData<BloodPressure>()
    val editMode = MutableLiveData<Boolean>()
    val lastRecord = MutableLiveData<BloodPressure>()

    /**
     * Written only by setOrder from order.orderBy; sortBloodPressures takes its field from
     * getUnitIndex instead.
     */
    var sortType = 2
        set(value) {
            field = value
        }

    val filteredBloodPressuresLiveData = MutableLiveData<List<BloodPressureRecord>>()
    /**
     * Same object as filteredBloodPressuresLiveData, typed read-only; dataChanged and
     * bloodPressureRecordsData hand out the mutable objects.
     */
    val bloodPressuresLiveData: LiveData<List<BloodPressureRecord>> = filteredBloodPressuresLiveData

    val dataChangedLiveData = MutableLiveData<Boolean>()
    val dataChangedLiveDataView: LiveData<Boolean> = dataChangedLiveData
    val dataChanged get() = dataChangedLiveData
    val bloodPressureRecordsData get() = filteredBloodPressuresLiveData

    val selectionModeLiveData = MutableLiveData(true)
    val selectionModeLiveDataView: LiveData<Boolean> = selectionModeLiveData

    fun refresh(){
        // Runs DeleteSelectedFilesJob off the main thread with this ViewModel as its argument.
        viewModelScope.launch(Dispatchers.IO) { DeleteSelectedFilesJob(this@TrackViewModel).run() }
    }

    /**
     * Date bounds read by loadBloodPressures; when isZero() is true no date filter applies.
     * setOrder writes orderLiveData, not this field.
     */
    var pendingOrder = OrderBloodPressure(0)

    /**
     * The history period type and bounds the host activity read from prefs at start.
     */
    var filterType = 0
    val timeFilter = MutableLiveData<TimeFilter>()

    val orderLiveData = MutableLiveData<OrderBloodPressure>()


    fun loadBloodPressures() {
        viewModelScope.launch(Dispatchers.IO) {

            // Load all raw entries
            var rawEntries: List<BloodPressure> = bloodPressureRepository.getAllRecords()

            // Apply the date range if one is set
            if (!pendingOrder.isZero()) {
                // Both bounds are inclusive: with startDate 100 and endDate 200, records dated 100
                // and 200 are both kept.
                rawEntries = rawEntries.filter { entry ->
                    entry.date >= pendingOrder.startDate &&
                            entry.date <= pendingOrder.endDate
                }
            }

            // Every load builds new wrappers with saved false, so selections made on the previous
            // list are lost once the new list is posted.
            val displayItems = rawEntries.map { entity ->
                BloodPressureRecord(System.currentTimeMillis(), false, entity)
            }

            var filtered = displayItems

            // Date range filter
            filtered = when (historyRepository.getArmIndex()) {
                // getArmIndex 1 keeps records DateRangeProvider reports inside its range, 2 keeps
                // those outside, and any other value keeps all.
                1 -> {
                    // Keep only items inside the range
                    displayItems.filter { item ->
                        DateRangeProvider.isWithinRange(item.bloodPressure.date)
                    }
                }
                2 -> {
                    // Keep only items outside the range
                    displayItems.filter { item ->
                        DateRangeProvider.isWithinRange(item.bloodPressure.date).not()
                    }
                }
                else -> displayItems // Keep all
            }

            // The three filters below run in series, and each is off when its setting is 0. For
            // example, getMode 2 with getSortOrder 0 keeps only records whose bodyPosition is 2.
            // Each getter is called again for every element inside its lambda.
            if (historyRepository.getMode() != 0) {
                filtered = filtered.filter { it.bloodPressure.bodyPosition == historyRepository.getMode() }
            }
            if (historyRepository.getSortOrder() != 0) {
                filtered = filtered.filter { it.bloodPressure.arm == historyRepository.getSortOrder() }
            }
            if (historyRepository.getPositionIndex() != 0) {
                filtered = filtered.filter { it.bloodPressure.tag == historyRepository.getPositionIndex() }
            }

            // Sorting happens after filtering. postValue is used because this runs on IO, so a
            // read of value right after this call may still return the old list.
            val sorted = sortBloodPressures(filtered)

            // Post result
            filteredBloodPressuresLiveData.postValue(sorted)
        }
    }

    /**
     * Keeps list order; returns an empty list when nothing has been posted yet.
     */
    fun getSelectedRecords(): ArrayList<BloodPressure> {
        val filterList = ArrayList<BloodPressure>()
        bloodPressuresLiveData.value?.forEach {
            if (it.saved) {
                filterList.add(it.bloodPressure)
            }
        }
        return filterList
    }

    fun hasSelected(): Boolean {
        // forEach yields Unit, so the elvis branch fires only when no list is posted. The return
        // inside the inline lambda exits hasSelected directly.
        bloodPressuresLiveData.value
            ?.forEach {
                if (it.saved) {
                    return true
                }
            } ?: return false
        return false
    }

    fun areAllSelected(): Boolean {
        // A missing or empty list counts as not all selected, so a select-all control stays
        // unchecked with no records.
        if (bloodPressuresLiveData.value.isNullOrEmpty()) {
            return false
        }
        bloodPressuresLiveData.value
            ?.forEach {
                if (!it.saved) {
                    return false
                }
            }
        return true
    }

    fun setOrder(order: OrderBloodPressure) {
        // Updates only when startDate or endDate differs. A call with the same bounds but a
        // different orderBy returns early, leaving sortType unchanged. setValue requires the main
        // thread.
        if (order.startDate != orderLiveData.value?.startDate || order.endDate != orderLiveData.value?.endDate)
            orderLiveData.value = order
        else return
        sortType = order.orderBy
    }

    fun hasFilters(): Boolean {
        // Checks only the four settings-based filters; pendingOrder's date bounds are not
        // considered.
        return historyRepository.getArmIndex() != 0 || historyRepository.getMode() != 0 || historyRepository.getSortOrder() != 0 || historyRepository.getPositionIndex() != 0
    }


    /**
     * Sort bloodpressures based on settings.
     */
    fun sortBloodPressures(list: List<BloodPressureRecord>): List<BloodPressureRecord> {
        // isPulseEnabled true means ascending, so the smallest value comes first.
        val isAscending = historyRepository.isPulseEnabled() // ASC vs DESC

        // Choose Field based on Unit Index setting
        val comparator: Comparator<BloodPressureRecord> = when (historyRepository.getUnitIndex()) {
            // 0: Date
            0 -> {
                if (isAscending) {
                    // When ASC is chosen, we want the OLDEST first.
                    Comparator { a, b ->
                        compareValues(
                            a.bloodPressure.date,
                            b.bloodPressure.date
                        )
                    }
                } else {
                    // When DESC is chosen, we want the NEWEST first
                    Comparator { a, b ->
                        compareValues(
                            b.bloodPressure.date,
                            a.bloodPressure.date
                        )
                    }
                }
            }
            // 1: Systolic
            1 -> if (isAscending) {
                Comparator { a, b ->
                    compareValues(
                        a.bloodPressure.systolic,
                        b.bloodPressure.systolic
                    )
                }
            } else {
                Comparator { a, b ->
                    compareValues(
                        b.bloodPressure.systolic,
                        a.bloodPressure.systolic
                    )
                }
            }
            // 2: Diastolic
            2 -> if (isAscending) {
                Comparator { a, b ->
                    compareValues(
                        a.bloodPressure.diastolic,
                        b.bloodPressure.diastolic
                    )
                }
            } else {
                Comparator { a, b ->
                    compareValues(
                        b.bloodPressure.diastolic,
                        a.bloodPressure.diastolic
                    )
                }
            }
            // 3: Pulse
            else -> if (isAscending) {
                // Any getUnitIndex value other than 0, 1 or 2 sorts by pulse, including negative
                // values.
                Comparator { a, b ->
                    compareValues(
                        a.bloodPressure.pulse,
                        b.bloodPressure.pulse
                    )
                }
            } else {
                Comparator { a, b ->
                    compareValues(
                        b.bloodPressure.pulse,
                        a.bloodPressure.pulse
                    )
                }
            }
        }
        // sortedWith is stable, so records with equal keys keep the order they had after
        // filtering.
        return list.sortedWith(comparator)
    }

    /**
     * Flags every listed record as selected or not, then tells observers through
     * dataChangedLiveData. Uses setValue, so it must be called on the main thread.
     */
    fun selectAll(selected: Boolean) {
        // Flags change inside the same list object, so observers of bloodPressuresLiveData see no
        // new value. dataChangedLiveData still fires when no list is posted.
        bloodPressuresLiveData.value?.forEach { it.saved = selected }
        dataChangedLiveData.value = true
    }

    fun toggleSelection(wrapBlood: BloodPressureRecord) {
        // Flips the flag on the given wrapper even if it is not in the current list. It does not
        // check the selectionModeLiveData state.
        wrapBlood.saved = !wrapBlood.saved
        dataChangedLiveData.value = true
    }
}
