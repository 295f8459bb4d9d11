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
    private val mainRepository: ScreenLayoutSource,
    private val goggleFitRepository: FitAccessHandler,
    private val bloodPressureRepository: BloodPressureRepository
) : SavedStateViewModel(savedStateHandle) {

    private val progress: MutableLiveData<Float> = MutableLiveData()
    /**
     * Read-only view of progress, so only this class can publish values.
     */
    val readonlyProgress: LiveData<Float> = progress
}
