/*
 * Edits a blood sugar range held in mutableRange, whose values are stored in mg/dL, while unitMode
 * decides whether input and display use mmol/L. updateRangeValue writes a new diabetes bound, and
 * toDisplayValue turns stored values back into the display unit.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.SavedStateViewModel
import app.bloodsugar3.WrapBloodSugarType
import bloodsugar.core.BloodSugarData
import app.bloodsugar.BloodSugarRepository

class EditRangeViewModel(
    savedStateHandle: SavedStateHandle,
    private val bloodSugarRepository: BloodSugarRepository
) : SavedStateViewModel(savedStateHandle) {

    val repository get() = bloodSugarRepository
    var unitMode = 0
    val isValid = MutableLiveData<Boolean>()

    val mutableRange = MutableLiveData<WrapBloodSugarType>()
    val range: LiveData<WrapBloodSugarType> = mutableRange

    val mutableTarget = MutableLiveData<WrapBloodSugarType>()
    val target: LiveData<WrapBloodSugarType> = mutableTarget

    var hasEdited = false
    var isLowerBound = false
    var isUpperBound = false

    fun updateRangeValue(value: Float) {
        val rangeWrapper = range.value ?: return
        hasEdited = true

        val type = rangeWrapper.type
        var newValue = value

        // values are stored in mg/dL; 1 mmol/L is taken as 18 mg/dL
        if (unitMode != 0) {
            // For example, 7.0 entered in mmol/L is stored as 126.
            newValue *= 18f
        }

        // preDiabetes moves by the same delta, so the gap between the two bounds stays the same:
        // with 126 and 100, a new 140 gives a delta of 14 and preDiabetes becomes 114.
        val delta = newValue - type.diabetes
        type.diabetes = newValue
        type.preDiabetes += delta

        rangeWrapper.type = type
        mutableRange.value = rangeWrapper
    }

    fun toDisplayValue(value: Float): Float {
        var result = value
        if (unitMode != 0) {
            result = BloodSugarData.toMmolPerL(result, unitMode)
        }
        return BloodSugarData.roundToTenth(result)
    }
}
