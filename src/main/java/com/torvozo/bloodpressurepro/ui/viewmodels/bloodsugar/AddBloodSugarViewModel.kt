/*
 * Keeps one editable blood sugar reading in bloodSugarData, seeded from the repository's latest
 * record, together with the chosen type and display unit. The text, unit, date and time handlers
 * each change that same BloodSugar object in place and assign it back to the LiveData so observers
 * hear of the change. Range counts, level counts and value conversion go to the repository with
 * the current type and unitMode, so both fields must be set before those calls.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.SavedStateViewModel
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import bloodsugar.core.BloodSugarData
import app.bloodsugar.BloodSugarRepository

class AddBloodSugarViewModel(
    savedStateHandle: SavedStateHandle,
    private val bloodSugarRepository: BloodSugarRepository
) : SavedStateViewModel(savedStateHandle) {

    var unitMode = 0
    var bloodSugarType = BloodSugarData.ranges[0]
    /**
     * Reads and writes go straight to bloodSugarType, so both names always hold the same type.
     */
    var selectedType by this::bloodSugarType
    var hasUnitChanged = false
    var skipTextChange = false
    val canSave = MutableLiveData<Boolean>()
    val bloodSugarData = MutableLiveData<BloodSugar>()
    val bloodSugar get() = bloodSugarData
    val repository get() = bloodSugarRepository

    init {
        bloodSugarData.value = bloodSugarRepository.getLatestRecord()
        canSave.value = true
    }

    fun computeRangeIndex(bloodSugar: BloodSugar): Int {
        return bloodSugarRepository.countRecordsOutOfRange(bloodSugar, bloodSugarType, unitMode)
    }

    fun computeLevelIndex(bloodSugar: BloodSugar): Int {
        return bloodSugarRepository.countMatchingRecords(bloodSugar, bloodSugarType, unitMode)
    }

    fun convertValue(value: Float): Float {
        return bloodSugarRepository.convertValue(value, unitMode)
    }

    fun isValidValue(charSequence: CharSequence): Boolean {
        val currentText = charSequence.toString()
        val value = bloodSugarData.value
        // True when the text differs from the current value's string form: a value of 5.0 prints
        // as "5.0", so the text "5" counts as different, and with no record the text is compared
        // against "null".
        return currentText != value?.value.toString()
    }

    fun onValueTextChanged(charSequence: CharSequence) {
        val bloodSugar = bloodSugarData.value ?: return
        try {
            // Empty or non-numeric text makes toFloat throw, and the catch leaves the stored value
            // as it was.
            bloodSugar.value = charSequence.toString().toFloat()
            bloodSugarData.value = bloodSugar
            Log.d("log_save_11", "bloodSugarChanged: ${bloodSugarType.id}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onTypeChanged(bloodSugarType: BloodSugarType) {
        this.bloodSugarType = bloodSugarType
        Log.d("log_save_11", "bloodSugarChanged: ${this.bloodSugarType.id}")
        canSave.value = true
    }

    fun changeUnit(type: Int) {
        val bloodSugar = bloodSugarData.value ?: return
        hasUnitChanged = true
        unitMode = type

        // 1 mmol/L is taken as 18 mg/dL
        val newValue = if (type == 0) {
            // Unit 0 treats the current value as mmol/L, so 5.5 becomes 99. Any other unit divides
            // instead, so 99 becomes 5.5.
            bloodSugar.value * 18f
        } else {
            bloodSugar.value / 18f
        }

        Log.d("log_swich_value", "result: $newValue, type: $type")
        bloodSugar.value = newValue
        bloodSugarData.value = bloodSugar
        canSave.value = true
    }

    fun updateDate(date: Date?) {
        val bloodSugar = bloodSugarData.value ?: return
        val calendar = bloodSugarRepository.getRecordCalendar(bloodSugar, date)
        bloodSugar.time = calendar.timeInMillis
        bloodSugarData.value = bloodSugar
    }

    fun updateTime(time: Time?) {
        val bloodSugar = bloodSugarData.value ?: return
        val calendar = bloodSugarRepository.getRecordCalendarAtTime(bloodSugar, time)
        bloodSugar.time = calendar.timeInMillis
        bloodSugarData.value = bloodSugar
    }
}
