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
import app.reminder.defaults.DefaultReminderProvider
import android.content.Context
import app.bloodpressure.model.BloodPressure
import app.heartrate.coroutines.BloodPressureChartCoroutine
import app.heartrate.coroutines.ChartHeartRateCoroutine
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

    /*
     * The detail screen and its loaders read the values above under these names.
     */
    val reminder = heartRateSummary
    val reminderStatus = loadingHeartRate
    val loadingState = loadingHeartRate
    val recordList = exposedHistory
    val historyList = exposedHistory
    val chartData = exposedStressResult
    val stressResult = exposedStressResult
    val chartRecords = pendingRecords

    /**
     * Loads the records shown in the chart with the given measurement: those of the same kind
     * (resting or exercise) in the range around its date.
     */
    fun loadChartData(bloodPressure: BloodPressure) {
        viewModelScope.launch { ChartHeartRateCoroutine(this@HeartRateDetailViewModel, bloodPressure) }
    }

    /**
     * Builds the chart of the loaded records, coloured by heart-rate zone.
     */
    fun loadHistory(context: Context) {
        viewModelScope.launch {
            BloodPressureChartCoroutine(this@HeartRateDetailViewModel, ArrayList(), context, sharePref.getPriceInfo())
        }
    }

    /**
     * Declared after every property, so all are initialized before the coroutine gets this. It
     * runs on IO, so any LiveData it updates needs postValue; viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    init {
        // Initial loading runs on the IO dispatcher
        viewModelScope.launch(Dispatchers.IO) { ReminderDefaultHrCoroutine(this@HeartRateDetailViewModel) }
    }
}
