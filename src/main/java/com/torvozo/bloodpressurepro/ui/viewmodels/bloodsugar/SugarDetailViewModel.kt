/*
 * Holds what the detail screen shows for one blood sugar record: the reading, its type, its
 * colour, label and icon resources, the date text, level status, history list and line chart. The
 * record id comes from the saved state. getDetailBloodSugar is started once from init in
 * viewModelScope, and each LiveData field holds no value until something sets it.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.RewardViewModel
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarItemList
import app.bloodsugar3.BloodSugarLineChart
import app.bloodsugar3.BloodSugarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar2.getDetailBloodSugar

class SugarDetailViewModel(
    savedStateHandle: SavedStateHandle, private val sugarRepository: BloodSugarRepository
) : RewardViewModel(savedStateHandle) {

    val repository get() = sugarRepository
    /**
     * The id must be in the saved state, or !! throws when the view model is built. Reading it as
     * a Number accepts either an Int or a Long.
     */
    val bloodSugarId = savedStateHandle.get<Number>("blood_sugar_id")!!.toLong()
    val bloodSugar = MutableLiveData<BloodSugar>()
    val colorResId = MutableLiveData<Int>()
    val labelResId = MutableLiveData<Int>()
    val iconResId = MutableLiveData<Int>()
    val bloodSugarType = MutableLiveData<BloodSugarType>()
    val dateText = MutableLiveData<String>()
    val levelStatus = MutableLiveData<BloodSugarItemList>()
    val historyList = MutableLiveData<List<BloodSugar>>()

    val mutableDetail = MutableLiveData<BloodSugarLineChart>()
    val detail: LiveData<BloodSugarLineChart> = mutableDetail

    val bloodSugarDraft = MutableLiveData<BloodSugar>()

    init {
        // The repository reads run on the IO dispatcher; the values are set back on the main
        // thread, where setValue is allowed.
        viewModelScope.launch {
            getDetailBloodSugar()
        }
    }
}
