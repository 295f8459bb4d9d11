package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.TypePressure
import app.ui.base.SavedStateViewModel
import app.ui3.BloodPressureData

class AddRecordViewModel(
    savedStateHandle: SavedStateHandle,
    private val bloodPressureRepository: BloodPressureRepository
) : SavedStateViewModel(savedStateHandle) {

    /**
     * Starts with a record stamped with the current time, so toggleSelection always has a value to
     * edit.
     */
    private val _record: MutableLiveData<BloodPressure> = MutableLiveData(
        BloodPressure(date = System.currentTimeMillis())
    )

    private val _recordSummary: MutableLiveData<TypePressure> = MutableLiveData()

    // Selecting the current body position again clears it.
    fun toggleSelection(pos: Int) {
        val selected = _record.value

        selected?.apply {
            if (bodyPosition != pos) {
                bodyPosition = pos
            } else {
                // Zero means no position; for example, toggling 2 twice sets 2 and then resets it
                // to 0.
                bodyPosition = 0
            }
        }

        // The record is changed in place, so it is republished to notify observers and recompute
        // the summary.
        refreshSummary()
    }

    fun publishRecord(result: BloodPressure?) {
        // A null result is ignored, leaving both the record and the summary unchanged.
        if (result != null) {
            _record.value = result
            _recordSummary.value = BloodPressureData.classifyBloodPressure(result)
        }
    }

    fun refreshSummary() {
        publishRecord(_record.value)
    }
}
