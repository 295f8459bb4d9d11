package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BloodPressureRepository
import android.content.Context
import app.bloodpressure.coroutines.DeleteBloodPressureCoroutine
import app.bloodpressure.coroutines.GetDataChartCoroutine
import app.bloodpressure.coroutines.PressureChartLoader
import app.bloodpressure.coroutines.GetReminderDefaultBloodCoroutine
import app.bloodpressure.model.BloodPressure
import app.reminder.data.ReminderDao
import app.reminder.defaults.DefaultReminderProvider
import app.ui.base.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.Reminder
import sollaria.RangeBarEntry

class DetailHistoryModel(
    savedStateHandle: SavedStateHandle,
    val bloodPressureRepository: BloodPressureRepository,
    val remindRepository: ReminderDao,
    val defaultReminderProvider: DefaultReminderProvider
) : RewardViewModel(savedStateHandle) {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val historyRecords: MutableLiveData<List<BloodPressure>> = MutableLiveData()

    val selectedRecord: MutableLiveData<BloodPressure?> = MutableLiveData()

    val chartData: MutableLiveData<Reminder> = MutableLiveData()

    /**
     * Read-only alias of chartData. chartData is itself public, so it can still be set directly.
     */
    val chartDataView: LiveData<Reminder> = chartData

    init {
        // Loads the default reminder as soon as the ViewModel is created; the lookup suspends and
        // the result is set on Main.
        viewModelScope.launch(Dispatchers.Main) { GetReminderDefaultBloodCoroutine(this@DetailHistoryModel)() }
    }

    fun selectRecord(record: BloodPressure) {
        // Each call launches a separate coroutine, and earlier ones keep running.
        viewModelScope.launch(Dispatchers.IO) { GetDataChartCoroutine(this@DetailHistoryModel, record)() }
    }

    /**
     * Builds the range chart of historyRecords off the main thread; onChartReady gets the axis top,
     * the entries, the year and day labels and the colours on Main.
     */
    fun loadChartData(
        context: Context,
        onChartReady: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) { PressureChartLoader(this@DetailHistoryModel, context, onChartReady).load() }
    }

    /**
     * The chart's x value is the record's index in historyRecords; an index outside the list
     * leaves selectedRecord unchanged.
     */
    fun onHistorySelectedFromChart(index: Int) {
        val records = historyRecords.value ?: return
        if (index < records.size) {
            selectedRecord.value = records[index]
        }
    }

    fun deleteRecord(record: BloodPressure) {
        viewModelScope.launch(Dispatchers.IO) { DeleteBloodPressureCoroutine(this@DetailHistoryModel, record)() }
    }
}
