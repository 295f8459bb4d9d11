/*
 * Fills historyList with the stored records that share the shown record's type, ordered oldest
 * first. Unless orderBy is 1, it keeps only records inside the date range that DateRangeProvider
 * gives for the shown record's time. bloodSugar and bloodSugarType must already be set, as
 * getDetailBloodSugar does.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider

suspend fun SugarDetailViewModel.getBloodSugars() {
    var bloodSugars = repository.getAllRecords() as ArrayList<BloodSugar>
    if (bloodSugars.size > 1) {
        bloodSugars.sortWith(
            Comparator { left: BloodSugar, right: BloodSugar -> compareValues(left.time, right.time) })
    }

    // Range is taken from the currently shown record's time
    val order = OrderBloodPressure()
    // If bloodSugar is still null, the !! here throws.
    order.startDate = bloodSugar.value?.let { DateRangeProvider.rangeFor(it.time).first }!!
    order.endDate = bloodSugar.value?.let { DateRangeProvider.rangeFor(it.time).second }!!
    if (order.orderBy != 1) {
        val filtered = ArrayList<BloodSugar>()
        // The .. range includes both ends, so a record timed exactly at startDate or endDate is
        // kept.
        bloodSugars =
            bloodSugars.filterTo(filtered) { it.time in order.startDate!!..order.endDate!! } as ArrayList<BloodSugar>
    }
    val typed = ArrayList<BloodSugar>()
    // The type id comes from bloodSugarType, which getDetailBloodSugar fills from
    // getRangeForRecord.
    bloodSugars.filterTo(typed) { it.typeId == (bloodSugarType.value as BloodSugarType).id }
    historyList.value = typed
}
