/*
 * Keeps record lists and a selected OrderBloodPressure, publishing the order through LiveData.
 * selectOrder replaces the order only when its start or end date differs from the current one,
 * then hands the order's mode and both dates to sharePref.
 */
package com.torvozo.bloodpressurepro.ui.dialogs.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.WeightRepository
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure
import app.bloodpressure.model.WeightBmi
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar3.BloodSugar
import app.heartrate.data.HeartRateRepository
import app.settings.AdSettings
import app.ui.base.SavedStateViewModel

class ExportReportViewModel(
    savedStateHandle: SavedStateHandle,
    val bloodPressureRepository: BloodPressureRepository,
    val weightBmiRepository: WeightRepository,
    val heartRateRepository: HeartRateRepository,
    val bloodSugarRepository: BloodSugarRepository,
    val sharePref: AdSettings,
) : SavedStateViewModel(savedStateHandle) {
    val selectedOrder: MutableLiveData<OrderBloodPressure> = MutableLiveData<OrderBloodPressure>()
    var pressureRecords: ArrayList<BloodPressure> = ArrayList()
    var summaries: ArrayList<WeightBmi> = ArrayList()
    var weightRecords: ArrayList<BloodPressure> = ArrayList()
    var files: ArrayList<BloodSugar> = ArrayList()
    var heartRecords: ArrayList<BloodPressure> = ArrayList()
    /**
     * An alias that returns the same list object as heartRecords, so changes through either name
     * are seen by both.
     */
    val stresses get() = heartRecords
    val order get() = selectedOrder

    val exportDone: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * A call that changes only mode, with equal dates, is ignored, so the new mode is neither
     * published nor handed to sharePref.
     */
    fun selectOrder(order: OrderBloodPressure) {
        // Nothing to do when both the start and the end date are unchanged
        if (order.startDate != selectedOrder.value?.startDate || order.endDate != selectedOrder.value?.endDate) {
            // Assigning value directly means LiveData requires this call on the main thread.
            this
                .selectedOrder.value = order

            // These calls run only after the order is published, so observers may see the new
            // order before sharePref is updated.
            sharePref.setRewardCount(order.mode)
            sharePref.setHighFloorDelay(order.startDate)
            sharePref.setLastRequestTime(order.endDate)
        }
    }
}
