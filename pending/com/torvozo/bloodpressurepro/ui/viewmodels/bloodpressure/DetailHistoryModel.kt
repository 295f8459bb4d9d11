package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.coroutines.GetDataChartCoroutine
import app.bloodpressure.coroutines.GetReminderDefaultBloodCoroutine
import app.bloodpressure.model.BloodPressure
import app.reminder.data.ReminderDao
import app.reminder.provider.DefaultReminderProvider
import app.ui.base.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.Reminder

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
        // Loads the default reminder on IO as soon as the ViewModel is created.
        viewModelScope.launch(Dispatchers.IO, block = GetReminderDefaultBloodCoroutine(this))
    }

    fun selectRecord(record: BloodPressure?) {
        // Each call launches a separate coroutine, and earlier ones keep running. The record may
        // be null.
        viewModelScope.launch(Dispatchers.IO, block = GetDataChartCoroutine(this, record))
    }
}
