/*
 * Receives heart-rate, timer, progress and measurement-state callbacks from a MeasureCallback
 * source and republishes each value unchanged in its own LiveData for the measuring screen to
 * observe.
 */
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
     * Each lazy LiveData is created on first access, whether that comes from an observer or from a
     * callback.
     */
    val timerLiveData by lazy { MutableLiveData<Int>() }

    val heartRateLiveData by lazy { MutableLiveData<Int>() }

    val progressLiveData by lazy { MutableLiveData<Int>() }

    val stateLiveData by lazy { MutableLiveData<MeasurementState?>() }

    /**
     * True until the measuring screen has been opened once (prefs "is_first_time_use_measure").
     */
    fun isFirstOpen(): Boolean = measureRepository.entity?.isAdsEnabled() ?: false

    /**
     * Does nothing when measureRepository.entity is null.
     */
    fun onFirstOpenApp() {
        measureRepository.entity?.resetReload()
    }

    /**
     * These callbacks assign value directly, and LiveData only allows that on the main thread, so
     * the source must call them there.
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
