/*
 * Holds the state behind a blood sugar history screen and publishes it through LiveData that the
 * screen observes. refresh runs two background coroutines. One reads the ranges (types) and stores
 * a sorted copy in the global BloodSugarData.ranges. The other reads every record, sorts it by
 * time and narrows it by the filter's date range and by selectedType. updateCharts takes a record
 * list, builds the line, stats and summary charts, and posts the lowest, highest, latest and
 * average values plus several repository-derived integers, which depend on selectedType. Both
 * loaders read filter and selectedType when their coroutine runs, not when it is launched.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.ui.base.HistoryViewModelBase
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar.BloodSugarRepositoryImpl
import app.bloodsugar.getBloodSugarAnalysisChart
import app.bloodsugar.getBloodSugarCharts
import app.bloodsugar.getBloodSugarChartsLine
import app.settings.AdSettings

import app.bloodpressure.model.AppModel
import app.bloodpressure.model.OrderBloodPressure

import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarAnalysisChart
import app.bloodsugar3.BloodSugarChart
import app.bloodsugar3.BloodSugarLineChart
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.BloodSugarWithType
import app.bloodsugar3.NoneBloodSugarItem

import bloodsugar.core.BloodSugarData
import bloodsugar.core.RangeComparator

import com.bloodpressuretracker.heartrate.healthly.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodSugarViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodSugarRepository: BloodSugarRepository,
    val sharePref: AdSettings
) : HistoryViewModelBase(savedStateHandle) {

    val repository get() = bloodSugarRepository
    /**
     * Read by loadBloodSugars inside its coroutine. setFilter replaces it and reloads. Assigning
     * it directly does not reload.
     */
    var filter = OrderBloodPressure(0)
    val timeFilter: OrderBloodPressure get() = filter
    /**
     * setFilter writes this with value, not postValue, so setFilter must be called on the main
     * thread.
     */
    val filterLiveData = MutableLiveData<OrderBloodPressure>()


    /**
     * NoneBloodSugarItem means no type filter. Any other value is cast to BloodSugarType in
     * loadBloodSugars and updateCharts. Changing it triggers no reload by itself.
     */
    var selectedType: AppModel = NoneBloodSugarItem
    /**
     * Records in ascending time order after the date and type filters. selectSugar indexes into
     * this list.
     */
    val bloodSugarsLiveData = MutableLiveData<List<BloodSugar>>()
    val bloodSugarTypesLiveData = MutableLiveData<List<BloodSugarType>>()

    val statsLiveData = MutableLiveData<BloodSugarChart>()
    val summaryLiveData = MutableLiveData<BloodSugarAnalysisChart>()

    val averageLiveData = MutableLiveData<Float>()
    val lowestLiveData = MutableLiveData<Float>()
    val highestLiveData = MutableLiveData<Float>()
    val latestLiveData = MutableLiveData<Float>()

    val backgroundColorLiveData = MutableLiveData<Int>()
    val textColorLiveData = MutableLiveData<Int>()

    val countLiveData = MutableLiveData<Int>()
    val colorResLiveData = MutableLiveData<Int>()

    /**
     * Nullable in type, but updateCharts always posts a non-null Int here.
     */
    val labelLiveData = MutableLiveData<Int?>()
    val lowLabelLiveData = MutableLiveData<Int?>()
    val highLabelLiveData = MutableLiveData<Int?>()

    val mutableSugars = MutableLiveData<BloodSugarLineChart>()
    /**
     * The same LiveData object as mutableSugars, not a read-only view.
     */
    val sugars: MutableLiveData<BloodSugarLineChart> = mutableSugars

    val chartsLiveData = MutableLiveData<List<BloodSugarWithType>>()
    val charts: MutableLiveData<List<BloodSugarWithType>> = chartsLiveData
    val selectedSugar = MutableLiveData<BloodSugar?>()





    /**
     * An empty list returns before anything is posted, so observers keep their previous values.
     * The input is copied before sorting, so the caller's list is left unchanged.
     */
    fun updateCharts(bloodSugars: List<BloodSugar>) {
        if (bloodSugars.isEmpty()) return


        viewModelScope.launch(Dispatchers.IO) {
            val lisData = ArrayList<BloodSugar>()
            lisData.addAll(bloodSugars)
            if (lisData.size > 1) {
                lisData.sortWith(Comparator { o1, o2 ->
                    o1.time.compareTo(o2.time)
                })
            }

            // The chart builders are extensions on the implementation class and also take the
            // repository as an argument.
            val repo = bloodSugarRepository as BloodSugarRepositoryImpl
            mutableSugars.postValue(repo.getBloodSugarChartsLine(lisData, repo))
            statsLiveData.postValue(repo.getBloodSugarCharts(lisData, repo))
            summaryLiveData.postValue(repo.getBloodSugarAnalysisChart(lisData))

            // Any exception from here on is printed and swallowed. Values not yet posted are left
            // as they were.
            try {
                // Index 0 exists because the empty case returned earlier.
                var lowest = lisData[0]
                var highest = lisData[0]
                var latest = lisData[0]
                var sum = 0f
                lisData.iterator().apply {
                    while (hasNext()) {
                        val item = next()
                        // Strict comparisons keep the first record on ties. Example: values 5, 7,
                        // 5 give the first 5 as lowest and 7 as highest. The sum is 17, so the
                        // average is 17/3, about 5.67.
                        if (lowest.value > item.value) lowest = item
                        if (highest.value < item.value) highest = item
                        if (latest.time < item.time) latest = item
                        sum += item.value
                    }
                }
                val averages = sum / lisData.size
                averageLiveData.postValue(averages)
                lowestLiveData.postValue(lowest.value)
                highestLiveData.postValue(highest.value)
                latestLiveData.postValue(latest.value)

                // Both counts are read before refreshData runs. With no type selected, scolor's
                // record count is reused for the three label values below.
                var scolor = bloodSugarRepository.getRecordCount()
                val amount = bloodSugarRepository.getUnitCount()

                bloodSugarRepository.refreshData()

                // With no type selected, the argument is the resource id R.color.primary9.
                // Otherwise it is countRecordsWithinRange for the average, and that count is
                // computed twice, once here and once for mapColorRes.
                val microAmount = bloodSugarRepository.getMaxValue(
                    when (selectedType) {
                        is NoneBloodSugarItem -> R.color.primary9
                        else -> bloodSugarRepository.countRecordsWithinRange(averages, selectedType as BloodSugarType)
                    }
                )
                val colorRes = bloodSugarRepository.mapColorRes(
                    when (selectedType) {
                        is NoneBloodSugarItem -> R.color.primary9
                        else -> bloodSugarRepository.countRecordsWithinRange(averages, selectedType as BloodSugarType)
                    }
                )
                colorResLiveData.postValue(colorRes)
                countLiveData.postValue(microAmount)

                var stmp = when(selectedType) {
                    is NoneBloodSugarItem -> amount
                    else -> bloodSugarRepository.countRecordsBelow(averages, selectedType as BloodSugarType)
                }
                textColorLiveData.postValue(stmp)

                stmp = when(selectedType) {
                    is NoneBloodSugarItem -> scolor
                    else -> bloodSugarRepository.getCountAboveThreshold(averages, selectedType as BloodSugarType)
                }
                backgroundColorLiveData.postValue(stmp)

                // labelLiveData receives the lowest record's value, lowLabelLiveData the
                // highest's, and highLabelLiveData the latest's. Without a type, all three receive
                // the record count.
                scolor = when(selectedType) {
                    is NoneBloodSugarItem -> scolor
                    else -> bloodSugarRepository.getRecordValue(lowest)
                }
                labelLiveData.postValue(scolor)

                scolor = when(selectedType) {
                    is NoneBloodSugarItem -> scolor
                    else -> bloodSugarRepository.getRecordValue(highest)
                }
                lowLabelLiveData.postValue(scolor)

                scolor = when(selectedType) {
                    is NoneBloodSugarItem -> scolor
                    else -> bloodSugarRepository.getRecordValue(latest)
                }
                highLabelLiveData.postValue(scolor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



    /**
     * The posted list keeps the repository's order. Only the global copy is sorted with
     * RangeComparator.
     */
    fun loadBloodSugarTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            val ranges = bloodSugarRepository.getAllRanges()
            bloodSugarTypesLiveData.postValue(ranges)
            BloodSugarData.ranges = ranges.sortedWith(RangeComparator())
        }


    }

    fun loadBloodSugars() {
        viewModelScope.launch(Dispatchers.IO) {
            // The cast lets the list be sorted in place.
            val records = bloodSugarRepository.getAllRecords() as ArrayList<BloodSugar>
            if (records.size > 1) {
                records.sortWith(Comparator { o1, o2 -> o1.time.compareTo(o2.time) })
            }
            var result: List<BloodSugar> = records
            // An order of 1 keeps every record; any other order limits them to the filter's date range
            if (filter.orderBy != 1) {
                // Both date bounds are inclusive.
                result =
                    records.filter { bloodSugar -> bloodSugar.time >= filter.startDate && bloodSugar.time <= filter.endDate }
            }
            bloodSugarsLiveData.postValue(
                if (selectedType is NoneBloodSugarItem) {
                    result
                } else {
                    result.filter { it.typeId == (selectedType as BloodSugarType).id }
                }
            )
        }

    }

    /**
     * The two loads run as independent coroutines, so either may finish first.
     */
    fun refresh() {
        loadBloodSugars()
        loadBloodSugarTypes()
    }

    @JvmName("filterSetter") // beside the property of the same name
    fun setFilter(value: OrderBloodPressure) {
        filterLiveData.value = value
        // The filter is stored before refresh so the new coroutine reads the new range.
        this.filter = value
        refresh()
    }

    /**
     * Does nothing when no list is loaded, when the list is empty, or when position is at or past
     * its end. It posts, so it can be called from any thread.
     */
    fun selectSugar(position: Int) {
        val values = bloodSugarsLiveData.value
        if (values != null && values.isNotEmpty()) {
            if (position < values.size) {
                selectedSugar.postValue(values[position])
            }
        }
    }

}
