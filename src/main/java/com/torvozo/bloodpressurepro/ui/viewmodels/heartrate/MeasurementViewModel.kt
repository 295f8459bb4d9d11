/*
 * Listens to CameraHRMAdapter and turns its callbacks into LiveData for the measuring screen:
 * heart rate, progress, state and the final result. Repeated states and zero readings are filtered
 * out before they are published. onDone may rewrite the result's stress level against values kept
 * in AdSettings, so that results inside a time window stay near the level read from
 * getShowCount().
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.heartrate

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.SavedStateViewModel
import com.welltory.cameraheartratemonitor.CameraHRMAdapter
import heartrate2.MeasureResult
import heartrate2.MeasurementState
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import app.settings.AdSettings

class MeasurementViewModel(
    val pref: AdSettings,
    savedStateHandle: SavedStateHandle
) : SavedStateViewModel(savedStateHandle), CameraHRMAdapter.Listener {

    private var measureState = MeasurementState.STATE_IDLE

    val stateLiveData by lazy { MutableLiveData<MeasurementState>() }

    val heartRateLiveData by lazy { MutableLiveData<Float>() }

    val resultLiveData by lazy { MutableLiveData<MeasureResult>() }

    val progressLiveData by lazy { MutableLiveData<Pair<Int, Int>>() }

    override fun onDone(measureResult: MeasureResult) {
        val now = System.currentTimeMillis()
        // 10 hours
        if (now - (pref.getUptime()) > 36000000L) {
            pref.setShowLimit(measureResult.stressLevel)
            pref.setSyncInterval(System.currentTimeMillis())
        } else {
            // Inside the window, a level more than 5 from getShowCount() becomes prev moved up to
            // 4 towards it, held to 3..95. Prev 40 and curr 60 give 40 to 44; prev 60 and curr 40
            // give 56 to 60.
            val prev = pref.getShowCount()
            val curr = measureResult.stressLevel
            if (Math.abs(curr - prev) > 5) {
                var v = prev + Random.nextInt(5) * (if (prev < curr) 1 else -1)
                v = max(3, v)
                v = min(v, 95)
                // The result object itself is changed, so observers of resultLiveData get the
                // adjusted level.
                measureResult.stressLevel = v
            }
            pref.setSyncInterval(System.currentTimeMillis())
        }
        resultLiveData.value = measureResult
    }

    override fun onProgressChange(progress: Int) {
        // Zero progress is dropped; any other value is published paired with a fixed second value
        // of 50.
        if (progress == 0) return
        progressLiveData.setValue(progress to 50)
    }

    override fun onInterval(interval: Double) {
    }

    override fun onHeartRate(heartRate: Float) {
        // A zero reading is dropped, leaving the last non-zero rate in place.
        if (0f == heartRate) return
        heartRateLiveData.value = heartRate
    }

    override fun onQuality(quality: Double) {
        // No implementation
    }

    override fun onMeasurementStateChange(state: MeasurementState) {
        // measureState holds the last accepted state, so a repeated state is not republished.
        if (state != measureState) {
            // Ignore the idle state that follows bad quality
            if (state == MeasurementState.STATE_IDLE && measureState == MeasurementState.STATE_BAD_QUALITY) return

            // Start measure, restore measuring bar state
            if (state == MeasurementState.STATE_MEASURING && measureState == MeasurementState.STATE_IDLE) {
                // With no earlier progress this passes 0, which onProgressChange ignores.
                onProgressChange(progressLiveData.value?.first ?: 0)
            }

            measureState = state
            stateLiveData.value = state
            Log.e("onMeasurementStateChange: ", state.toString())
        }
    }
}
