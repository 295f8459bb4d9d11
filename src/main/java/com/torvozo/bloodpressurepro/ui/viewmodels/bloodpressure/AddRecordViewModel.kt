/*
 * Holds the blood pressure record being entered and its classification. _record starts as a new
 * BloodPressure stamped with the current time. Every change ends in publishRecord, which sets the
 * record and recomputes recordSummary through BloodPressureData.classifyBloodPressure, so the two
 * stay in step. insertOrUpdateLocalDatabase hands this ViewModel to
 * AddRecordBloodPressureCoroutine.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.coroutines.AddRecordBloodPressureCoroutine
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.TypePressure
import app.ui.base.SavedStateViewModel
import app.ui3.BloodPressureData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddRecordViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodPressureRepository: BloodPressureRepository
) : SavedStateViewModel(savedStateHandle) {

    private val _record: MutableLiveData<BloodPressure> = MutableLiveData(
        BloodPressure(date = System.currentTimeMillis())
    )

    val selectedRecord: LiveData<BloodPressure> = _record

    private val _recordSummary: MutableLiveData<TypePressure> = MutableLiveData()

    val recordSummary: LiveData<TypePressure> = _recordSummary

    // Selecting the current body position again clears it.
    fun toggleSelection(pos: Int) {
        val selected = _record.value

        // The record is changed in place, so observers are not told until refreshSummary sets it
        // again. For example, bodyPosition 2 with pos 2 becomes 0, and with pos 3 becomes 3.
        selected?.apply {
            if (bodyPosition != pos) {
                bodyPosition = pos
            } else {
                bodyPosition = 0
            }
        }

        refreshSummary()
    }

    fun publishRecord(result: BloodPressure?) {
        // A null result leaves both the record and the summary unchanged.
        if (result != null) {
            _record.value = result
            _recordSummary.value = BloodPressureData.classifyBloodPressure(result)
        }
    }

    fun refreshSummary() {
        publishRecord(_record.value)
    }

    /**
     * Saves the current record on IO (a new id is inserted, an existing one replaced), then runs
     * [then] on the main thread, once the record holds its stored id.
     */
    fun insertOrUpdateLocalDatabase(then: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { AddRecordBloodPressureCoroutine(this@AddRecordViewModel)() }
            then()
        }
    }
}
