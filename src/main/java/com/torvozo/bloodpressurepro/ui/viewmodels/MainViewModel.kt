/*
 * Exposes two repositories as public properties and keeps a float progress value, written through
 * progress and observed through readonlyProgress.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.ScreenLayoutSource
import app.reminder.data.FitAccessHandler
import app.ui.base.SavedStateViewModel

class MainViewModel(
    savedStateHandle: SavedStateHandle,
    val mainRepository: ScreenLayoutSource,
    val googleFitRepository: FitAccessHandler,
    private val bloodPressureRepository: BloodPressureRepository
) : SavedStateViewModel(savedStateHandle) {

    /**
     * Starts with no value, so observers get nothing until the first write.
     */
    val progress: MutableLiveData<Float> = MutableLiveData()
    /**
     * Read-only view of progress, for observers.
     */
    val readonlyProgress: LiveData<Float> = progress
}
