package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.SavedStateViewModel
import app.bloodsugar3.WrapBloodSugarType
import app.bloodsugar.BloodSugarRepository

/**
 * Only index is initialised, to 0. range and rangeList stay null until something sets them, so
 * observers must handle an empty state.
 */
class ListEditRangeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val bloodSugarRepository: BloodSugarRepository
) : SavedStateViewModel(savedStateHandle) {

    val repository get() = bloodSugarRepository
    val index = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = index
    val range = MutableLiveData<WrapBloodSugarType>()
    val currentRange: LiveData<WrapBloodSugarType> = range
    val rangeList = MutableLiveData<List<WrapBloodSugarType>>()
    val ranges: LiveData<List<WrapBloodSugarType>> = rangeList

    init {
        index.value = 0
    }

    /**
     * Keeps range pointing at the list's entry for the same type after the list is reloaded.
     */
    fun getSelected(list: List<WrapBloodSugarType>) {
        list.find { it.type.id == range.value?.type?.id }?.let { range.value = it }
    }

    /**
     * Puts the saved range in place of the list entry with the same type id and selects it.
     */
    fun onCreateItemSuccess(item: WrapBloodSugarType) {
        rangeList.value = rangeList.value?.map { if (it.type.id == item.type.id) item else it }
        range.value = item
    }
}
