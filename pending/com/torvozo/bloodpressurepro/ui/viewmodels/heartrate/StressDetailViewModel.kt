package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.RewardViewModel
import chart.ShareData
import app.model.BloodPressureRecord
import provider.DefaultReminderProvider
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
}
