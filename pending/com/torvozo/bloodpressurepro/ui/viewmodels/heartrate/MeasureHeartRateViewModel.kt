package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.SavedStateViewModel
import callback.MeasureCallback
import heartrate2.MeasurementState
import app.heartrate.data.HeartRateHolder

class MeasureHeartRateViewModel(
    savedStateHandle: SavedStateHandle,
    val measureRepository: HeartRateHolder
) : SavedStateViewModel(savedStateHandle), MeasureCallback {

    val lastValue: MutableLiveData<Int> = MutableLiveData()

    /**
     * Each LiveData here is created lazily, on its callback's first call.
     */
    private val timerLiveData by lazy { MutableLiveData<Int>() }

    private val heartRateLiveData by lazy { MutableLiveData<Int>() }

    private val progressLiveData by lazy { MutableLiveData<Int>() }

    private val stateLiveData by lazy { MutableLiveData<MeasurementState?>() }

    /**
     * These callbacks use setValue, so they must arrive on the main thread; a call from another
     * thread throws.
     */
    override fun onHeartRateChange(heartRate: Int) {
        heartRateLiveData.value = heartRate
    }

    override fun onTimerChange(time: Int) {
        timerLiveData.value = time
    }

    override fun onMeasurementStateChange(state: MeasurementState?) {
        stateLiveData.value = state
    }

    override fun onProgressUpdate(progress: Int) {
        progressLiveData.value = progress
    }
}
