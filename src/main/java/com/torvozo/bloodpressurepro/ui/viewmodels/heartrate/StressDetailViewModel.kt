package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.model.BloodPressure
import app.ui.base.RewardViewModel
import app.ui3.DateRangeProvider
import chart.ShareData
import com.github.mikephil.charting.data.Entry
import extensions.getColorCompat
import health.stress.StressRanges
import kotlinx.coroutines.launch
import app.model.BloodPressureRecord
import app.reminder.defaults.DefaultReminderProvider
import app.reminder.data.ReminderDao
import app.heartrate.data.HeartRateRepository
import app.settings.AdSettings

/**
 * defaultReminderProvider has no val, so it is only a constructor parameter and is not kept.
 */
class StressDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val heartRateRepository: HeartRateRepository,
    val remindRepository: ReminderDao,
    defaultReminderProvider: DefaultReminderProvider,
    val sharePref: AdSettings
) : RewardViewModel(savedStateHandle) {

    private val _stressResult = MutableLiveData<ShareData>()
    val exposedStressResult = _stressResult

    private val _stressResultData =
        MutableLiveData<ArrayList<BloodPressureRecord>>()
    /**
     * Same instance as _stressResultData, typed mutable, so callers can write it too.
     */
    val exposedHistory = _stressResultData
    val recordCache = ArrayList<BloodPressureRecord>()

    val selectedRecord = MutableLiveData<BloodPressureRecord>()

    /**
     * Loads the stress records of the calendar month that holds the given measurement, for the
     * chart under its detail.
     */
    fun loadBloodRecord(bloodPressure: BloodPressure) {
        viewModelScope.launch {
            val range = DateRangeProvider.rangeFor(bloodPressure.date)
            val records = heartRateRepository.getAllMeasurement(true)
                .filter { it.stress > -1 && it.date >= range.first && it.date <= range.second }
                .map { BloodPressureRecord(it.id, false, it) }
            exposedHistory.value = ArrayList(records)
        }
    }

    /**
     * Builds the chart of the loaded records, oldest first, each point coloured by its stress
     * range; a date label is shown only at the first point of its day and year. The records in
     * chart order are kept in recordCache, so a tapped point's x is its index there.
     */
    fun buildShareData(context: Context) {
        val records = ArrayList(exposedHistory.value.orEmpty()).apply { sortBy { it.bloodPressure.date } }
        val entries = ArrayList<Entry>()
        val days = ArrayList<String>()
        val years = ArrayList<String>()
        val colors = ArrayList<Int>()
        records.forEachIndexed { index, record ->
            val bp = record.bloodPressure
            entries.add(Entry(index.toFloat(), bp.stress.toFloat()))
            val day = androidx.activity.p_2.f(bp.date, "dd-MM")
            val year = androidx.activity.p_2.f(bp.date, "yyyy")
            days.add(if (index > 0 && androidx.activity.p_2.f(records[index - 1].bloodPressure.date, "dd-MM") == day) "" else day)
            years.add(if (index > 0 && androidx.activity.p_2.f(records[index - 1].bloodPressure.date, "yyyy") == year) "" else year)
            colors.add(context.getColorCompat(StressRanges.findRange(bp.stress).stressState.color))
        }
        recordCache.clear()
        recordCache.addAll(records)
        exposedStressResult.value = ShareData(entries, years, days, colors)
    }
}
