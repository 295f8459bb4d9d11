/*
 * Loads every measurement, keeps those that fall inside the date range derived from the given
 * measurement's date and share its tag group, and publishes them to the model as history records.
 */
package app.heartrate.coroutines

import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure
import app.model.BloodPressureRecord
import app.ui3.DateRangeProvider
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel

object ChartHeartRateCoroutine {
    suspend operator fun invoke(model: HeartRateDetailViewModel, it: BloodPressure) {
        val all = model.heartRateRepository.getAllMeasurement(false)
        val order = OrderBloodPressure(0)
        order.startDate = DateRangeProvider.rangeFor(it.date).first
        order.endDate = DateRangeProvider.rangeFor(it.date).second
        var source = all
        // Unless orderBy is 1, a record is kept only when its date falls inside the range, with
        // both ends inclusive.
        if (order.orderBy != 1) {
            source = all.filter { bp -> bp.date >= order.startDate && bp.date <= order.endDate }
        }
        // Tags 0..10 and 998 show every record that is not tagged 999; any other tag shows only 999
        val list: List<BloodPressure> = when (it.tag) {
            998, in 0..10 -> {
                source.filter { bp -> bp.tag != 999 }
            }
            999 -> {
                source.filter { bp -> bp.tag == 999 }
            }
            else -> {
                source.filter { bp -> bp.tag == 999 }
            }
        }
        val records = ArrayList<BloodPressureRecord>()
        val tempListUse = list
        tempListUse.forEach { bp ->
            val record = BloodPressureRecord(bp.id, false, bp)
            records.add(record)
        }

        // A new list is assigned even when it is empty, so observers always receive the result.
        model.historyList.value = records
    }
}
