/*
 * Filters a copy of the shared BloodPressureData list into viewModel.records according to the
 * given OrderBloodPressure, and uses loadingState to turn away a call that arrives while a run is
 * in progress. The filters narrow the list in a fixed order: date range unless orderBy is 1, then
 * timeShift, body position, arm and tag. A value of 0 turns off each of the last three filters. At
 * the end, initialized records whether the filter differs from the view model's own order.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure

class LoadDataCoroutine(
    private val viewModel: DetailAnalysisViewModel,
    private val filter: OrderBloodPressure,
) {
    suspend operator fun invoke() {
        // A run already in progress makes this call return at once; the flag is reset to false
        // only at the end of a run.
        if (viewModel.loadingState.value == true) {
            return
        }
        viewModel.loadingState.value = true
        viewModel.orderCopy = filter

        /// ======= Calculate =========
        var listURL: ArrayList<BloodPressure> = BloodPressureData.bloodPressures.clone() as ArrayList<BloodPressure>
        if (viewModel.orderCopy.orderBy != 1) {
            val listInRange: ArrayList<BloodPressure> = ArrayList()
            for (i in listURL.indices) {
                val record: BloodPressure = listURL[i]
                // Both bounds are inclusive.
                if (record.date >= filter.startDate && record.date <= filter.endDate) {
                    listInRange.add(record)
                }
            }
            listURL = listInRange
        }
        // records is reassigned after every stage, so each later filter reads the result of the
        // stage before it.
        viewModel.records = listURL
        // A timeShift of 1 keeps records that DateRangeProvider reports as within range, 2 keeps
        // all the others, and any other value skips this stage.
        if (filter.timeShift == 1) {
            val listRD: ArrayList<BloodPressure> = ArrayList()
            for (i in listURL.indices) {
                val record: BloodPressure = listURL[i]
                if (DateRangeProvider.isWithinRange(record.date)) listRD.add(record)
            }
            viewModel.records = listRD
        } else if (filter.timeShift == 2) {
            val listRD: ArrayList<BloodPressure> = ArrayList()
            for (i in listURL.indices) {
                val record: BloodPressure = listURL[i]
                if (!DateRangeProvider.isWithinRange(record.date)) listRD.add(record)
            }
            viewModel.records = listRD
        }
        if (filter.bodyPosition != 0) {
            val listCS: ArrayList<BloodPressure> = ArrayList()
            for (i in viewModel.records.indices) {
                val record: BloodPressure = viewModel.records[i]
                if (record.bodyPosition == filter.bodyPosition) listCS.add(record)
            }
            viewModel.records = listCS
        }
        // For example, records with arm values 1, 2 and 1, filtered with arm 1, leave two records.
        if (filter.arm != 0) {
            val listCS: ArrayList<BloodPressure> = ArrayList()
            for (i in viewModel.records.indices) {
                val record: BloodPressure = viewModel.records[i]
                if (record.arm == filter.arm) listCS.add(record)
            }
            viewModel.records = listCS
        }
        if (filter.tag != 0) {
            val listCS: ArrayList<BloodPressure> = ArrayList()
            for (i in viewModel.records.indices) {
                val record: BloodPressure = viewModel.records[i]
                if (record.tag == filter.tag) listCS.add(record)
            }
            viewModel.records = listCS
        }
        // true when any filter field differs from the view model's order
        viewModel.initialized = filter.arm != viewModel.order.arm ||
                filter.bodyPosition != viewModel.order.bodyPosition ||
                filter.tag != viewModel.order.tag || filter.timeShift != viewModel.order.timeShift
        // The flag is cleared only after records holds its final list.
        viewModel.loadingState.value = false
    }
}
