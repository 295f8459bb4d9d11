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

    private val _sortAscending: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both values are set synchronously in init, so observers get the stored settings at once.
     */
    val sortAscendingView: LiveData<Boolean> = _sortAscending

    // Names the sort dialog's save button reads.
    val sortType get() = sortOrderView
    val isAscending get() = sortAscendingView
    val prefs get() = historyRepository
    // The direction under the name FragmentClickDispatcher sets it by, without storing it.
    val isNoSort get() = _sortAscending


    // Seeds the sort options with the stored history settings.
    init {
        (sortOrderView as MutableLiveData<Int?>).value = historyRepository.getUnitIndex()
        (sortAscendingView as MutableLiveData<Boolean>).value = historyRepository.isPulseEnabled()
    }

    /**
     * Stores the sort field (0 date, 1 systolic, 2 diastolic, 3 pulse) that the history list
     * sorts by, and shows it. Must be called on the main thread.
     */
    fun setSortOrder(order: Int) {
        historyRepository.setUnitIndex(order)
        _sortOrder.value = order
    }

    /**
     * Stores the sort direction, true for ascending, and shows it. Must be called on the main
     * thread.
     */
    fun setSortDirection(ascending: Boolean) {
        historyRepository.setShowPulse(ascending)
        _sortAscending.value = ascending
    }
}
