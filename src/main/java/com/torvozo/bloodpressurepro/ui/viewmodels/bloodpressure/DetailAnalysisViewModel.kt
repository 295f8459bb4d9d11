package com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.coroutines.LoadDataCoroutine
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure
import app.ui.base.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailAnalysisViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodPressureRepository: BloodPressureRepository
) : RewardViewModel(savedStateHandle) {

    /**
     * Throws if "bundle_order" is missing from the saved state.
     */
    val order: OrderBloodPressure = savedStateHandle.get<OrderBloodPressure>("bundle_order")!!

    /**
     * The first load uses orderCopy rather than order.
     */
    var orderCopy: OrderBloodPressure = order.copy()
    var records: ArrayList<BloodPressure> = ArrayList()

    val latestRecord: MutableLiveData<BloodPressure?> = MutableLiveData()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    var initialized: Boolean = false

    init {
        loadAnalysis(orderCopy)
    }

    /**
     * Returns the Job so callers can cancel or wait for a reload. The work runs in
     * LoadDataCoroutine on Main, because it filters the in-memory records and sets LiveData values.
     */
    fun loadAnalysis(order: OrderBloodPressure) : Job {
        return viewModelScope.launch(Dispatchers.Main) { LoadDataCoroutine(this@DetailAnalysisViewModel, order)() }
    }
}
