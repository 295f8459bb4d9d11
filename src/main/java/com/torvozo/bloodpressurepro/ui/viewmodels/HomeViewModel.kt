/*
 * Loads the latest blood pressure, heart rate, stress and blood sugar records for the home screen
 * and keeps a selected index. The constructor seeds selectedIndex from preferences and then starts
 * four independent IO coroutines. Each coroutine calls one repository and posts the result to its
 * own LiveData, so the values can arrive in any order. The load functions are public, so each
 * value can be refreshed alone.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.model.BloodPressure
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar3.BloodSugar
import app.heartrate.data.HeartRateRepository
import app.settings.AdSettings
import app.ui.base.SavedStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val heartRateRepository: HeartRateRepository,
    private val bloodPressureRepository: BloodPressureRepository,
    val bloodSugarRepository: BloodSugarRepository,
    private val sharePref: AdSettings
) : SavedStateViewModel(savedStateHandle) {

    /**
     * Has no value until loadBloodPressureRecent posts; a null from the repository is posted as
     * is.
     */
    val bloodPressureRecords: MutableLiveData<BloodPressure?> = MutableLiveData()

    /**
     * The heart rate repository returns the same BloodPressure type, so this holds BloodPressure
     * rather than a heart rate type.
     */
    val heartRateRecords: MutableLiveData<BloodPressure?> = MutableLiveData()

    val stressRecords: MutableLiveData<BloodPressure?> = MutableLiveData()

    val bloodSugarRecords: MutableLiveData<BloodSugar?> = MutableLiveData()

    val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    init {
        // This read happens on the main thread before any load starts, so selectedIndex is set
        // first. setSelectedIndex later writes through setPriceIndex.
        selectedIndex.value = sharePref.getRequestCount()

        loadBloodPressureRecent()
        loadHeartRateRecent()
        loadStressRecent()
        loadBloodSugarRecent()
    }

    fun loadBloodPressureRecent() {
        // postValue is needed because this runs on an IO thread, where setting value directly
        // would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val latestRecord = bloodPressureRepository.getLatestRecord()
            bloodPressureRecords.postValue(latestRecord)
        }
    }

    fun loadBloodSugarRecent() {
        viewModelScope.launch(Dispatchers.IO) {
            val latestRecord = bloodSugarRepository.getDefaultRecord()
            bloodSugarRecords.postValue(latestRecord)
        }
    }

    fun loadHeartRateRecent() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same repository call as loadStressRecent, but with true (pulse readings); the result goes to
            // heartRateRecords.
            val latestRecord = heartRateRepository.getLastHeartRate(true)
            heartRateRecords.postValue(latestRecord)
        }
    }

    fun loadStressRecent() {
        viewModelScope.launch(Dispatchers.IO) {
            val latestRecord = heartRateRepository.getLastHeartRate(false)
            stressRecords.postValue(latestRecord)
        }
    }

    // Updates the current selection and persists it in preferences.
    fun setSelectedIndex(index: Int) {
        // Uses value rather than postValue, so readers see the change at once; this must run on
        // the main thread.
        selectedIndex.value = index
        sharePref.setPriceIndex(index)
    }
}
