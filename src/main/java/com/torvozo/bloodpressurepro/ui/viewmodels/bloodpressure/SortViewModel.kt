package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureSettings
import app.ui.base.SavedStateViewModel

class SortViewModel(
    savedStateHandle: SavedStateHandle,
    private val historyRepository: BloodPressureSettings
) : SavedStateViewModel(savedStateHandle) {
    /**
     * sortOrderView is this same object, so the cast in init writes here.
     */
    private val _sortOrder: MutableLiveData<Int?> = MutableLiveData()

    val sortOrderView: LiveData<Int?> = _sortOrder

    private val _sortAscending: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Both values are set synchronously in init, so observers get the stored settings at once.
     */
    val sortAscendingView: LiveData<Boolean?> = _sortAscending


    // Seeds the sort options with the stored history settings.
    init {
        (sortOrderView as MutableLiveData<Int?>).value = historyRepository.getUnitIndex()
        (sortAscendingView as MutableLiveData<Boolean?>).value = historyRepository.isPulseEnabled()
    }
}
