/*
 * Exposes the blood sugar types and the display unit for the info screen. It starts in unit 0 and
 * hands itself to bloodSugarInfoTypesContinuation in viewModelScope.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.SavedStateViewModel
import app.bloodsugar3.BloodSugarType
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.launch
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar2.bloodSugarInfoTypesContinuation

class BloodSugarInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val bloodSugarRepository: BloodSugarRepository
) : SavedStateViewModel(savedStateHandle) {

    val repository get() = bloodSugarRepository
    val unitMode = MutableLiveData<Int>()

    /** The unit buttons select 0 (mg/dL) or 1 (mmol/L) under this name. */
    val selectedIndex get() = unitMode
    val bloodSugarTypes = MutableLiveData<List<BloodSugarType>>()
    var bloodSugarType = BloodSugarData.ranges[0]

    init {
        // Set before the coroutine starts because the unitMode.value!! reads in the coroutine and
        // in convertValue throw on null.
        unitMode.value = 0
        viewModelScope.launch {
            val currentMode = unitMode.value!!
            bloodSugarInfoTypesContinuation(this@BloodSugarInfoViewModel)
        }
    }

    fun convertValue(value: Float): Float {
        val unit = unitMode.value!!
        // The repository converts using whichever unit the buttons last selected.
        return bloodSugarRepository.convertValue(value, unit)
    }
}
