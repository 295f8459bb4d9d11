package com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.HistoryViewModelBase
import app.bloodsugar3.BloodSugarWithType
import app.bloodsugar.BloodSugarRepository
import app.settings.AdSettings

class SugarHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val sugarRepository: BloodSugarRepository,
    val sharePref: AdSettings
) : HistoryViewModelBase(savedStateHandle) {

    val repository get() = sugarRepository
    val mutableHistory = MutableLiveData<List<BloodSugarWithType>>()
    val history: LiveData<List<BloodSugarWithType>> = mutableHistory

    val mutableSelected = MutableLiveData<Boolean>()
    val selected: LiveData<Boolean> = mutableSelected

    var viewMode = 1
    var isFirstLoad = true
    var showTip = true

    /**
     * Returns true at the first selected item. A null or empty history gives false.
     */
    fun hasSelected(): Boolean {
        val result = false
        history.value?.forEach {
            if (it.selected) {
                return true
            }
        }
        return result
    }

    /**
     * Flips the item's check and tells the selection observers, which refresh select-all, delete,
     * share and the selected count.
     */
    fun onModelSaved(model: BloodSugarWithType) {
        model.selected = !model.selected
        mutableSelected.value = true
    }

    /**
     * A tap on a row of the selection screen checks or unchecks it like its check box.
     */
    fun onModelEdited(model: BloodSugarWithType) = onModelSaved(model)

    fun isAllSelected(): Boolean {
        // A null or empty list gives false. A non-empty list gives true only when no item is
        // unselected.
        return !history.value.isNullOrEmpty() && history.value?.firstOrNull { !it.selected } == null
    }

    /**
     * This overwrites the defaults, viewMode 1 and showTip true.
     */
    fun loadPreferences() {
        viewMode = sharePref.getPreloadCount()
        showTip = sharePref.isOfflineMode()
    }
}
