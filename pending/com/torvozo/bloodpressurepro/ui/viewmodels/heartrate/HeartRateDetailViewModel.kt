package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.RewardViewModel
import chart.ShareData
import app.heartrate.coroutines.ReminderDefaultHrCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.BloodPressureRecord
import provider.DefaultReminderProvider
import app.reminder.data.ReminderDao
import reminder.Reminder
import app.heartrate.data.HeartRateRepository
import app.settings.AdSettings

class HeartRateDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val heartRateRepository: HeartRateRepository,
    val remindRepository: ReminderDao,
    val defaultReminderProvider: DefaultReminderProvider,
    val sharePref: AdSettings,
) : RewardViewModel(savedStateHandle) {

    val loadingHeartRate = MutableLiveData<Boolean>()

    private val _heartRate = MutableLiveData<Reminder>()
    val heartRateSummary: MutableLiveData<Reminder> = _heartRate

    private val _stressResult = MutableLiveData<ShareData>()
    val exposedStressResult = _stressResult

    private val _heartRateData = MutableLiveData<ArrayList<BloodPressureRecord>>()
    val exposedHistory = _heartRateData

    /**
     * Plain list, not LiveData: changing it notifies no observer.
     */
    val pendingRecords = ArrayList<BloodPressureRecord>()

    val selectedRecord = MutableLiveData<BloodPressureRecord>()

    /**
     * Declared after every property, so all are initialized before the coroutine gets this. It
     * runs on IO, so any LiveData it updates needs postValue; viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    init {
        // Initial loading runs on the IO dispatcher
        viewModelScope.launch(Dispatchers.IO, block = ReminderDefaultHrCoroutine(this, null))
    }
}
