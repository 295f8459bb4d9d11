package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureSettings
import app.ui.base.SavedStateViewModel

class FilterViewModel(
    savedStateHandle: SavedStateHandle,
    val historyRepository: BloodPressureSettings
): SavedStateViewModel(savedStateHandle) {

    /**
     * Each filter is mutable with a read-only view. init writes through the view by casting it
     * back, which works because the view is the same object.
     */
    val periodFilter: MutableLiveData<Int?> = MutableLiveData()
    val periodFilterView: LiveData<Int?> = periodFilter

    val levelFilter: MutableLiveData<Int?> = MutableLiveData()
    val levelFilterView: LiveData<Int?> = levelFilter


    val categoryFilter: MutableLiveData<Int?> = MutableLiveData()
    val categoryFilterView: LiveData<Int?> = categoryFilter

    val rangeFilter: MutableLiveData<Int?> = MutableLiveData()
    val rangeFilterView: LiveData<Int?> = rangeFilter

    // Seeds the filters with the stored history settings.
    init {
        (periodFilterView as MutableLiveData<Int?>).value = historyRepository.getArmIndex()
        (levelFilterView as MutableLiveData<Int?>).value = historyRepository.getMode()
        (categoryFilterView as MutableLiveData<Int?>).value = historyRepository.getSortOrder()
        (rangeFilterView as MutableLiveData<Int?>).value = historyRepository.getPositionIndex()
    }

    /**
     * Must be called on the main thread.
     */
    fun setLevelFilter(levelFilter: Int) {
        this.levelFilter.value = levelFilter
    }

}
