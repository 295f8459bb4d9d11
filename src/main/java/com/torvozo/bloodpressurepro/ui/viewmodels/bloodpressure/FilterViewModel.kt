package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureSettings
import app.ui.base.SavedStateViewModel

class FilterViewModel(
    savedStateHandle: SavedStateHandle,
    private val historyRepository: BloodPressureSettings
): SavedStateViewModel(savedStateHandle) {

    /**
     * Each filter is private and mutable with a read-only view. init writes through the view by
     * casting it back, which works because the view is the same object.
     */
    private val _periodFilter: MutableLiveData<Int?> = MutableLiveData()
    val periodFilterView: LiveData<Int?> = _periodFilter

    private val _levelFilter: MutableLiveData<Int?> = MutableLiveData()
    val levelFilterView: LiveData<Int?> = _levelFilter


    private val _categoryFilter: MutableLiveData<Int?> = MutableLiveData()
    val categoryFilterView: LiveData<Int?> = _categoryFilter

    private val _rangeFilter: MutableLiveData<Int?> = MutableLiveData()
    val rangeFilterView: LiveData<Int?> = _rangeFilter

    // Seeds the filters with the stored history settings.
    init {
        (periodFilterView as MutableLiveData<Int?>).value = historyRepository.getArmIndex()
        (levelFilterView as MutableLiveData<Int?>).value = historyRepository.getMode()
        (categoryFilterView as MutableLiveData<Int?>).value = historyRepository.getSortOrder()
        (rangeFilterView as MutableLiveData<Int?>).value = historyRepository.getPositionIndex()
    }

    /**
     * Only the level filter has a setter; the others keep their seeded values. Must be called on
     * the main thread.
     */
    fun setLevelFilter(levelFilter: Int) {
        _levelFilter.value = levelFilter
    }

}
