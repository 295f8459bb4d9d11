/*
 * Loads all blood pressure records and sorts them by date. It then posts to historyRecords either
 * the whole list or only the records whose dates fall inside the range that DateRangeProvider
 * derives from the given record's date.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import app.ui3.DateRangeProvider
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure

class GetDataChartCoroutine(
    private val model: DetailHistoryModel,
    private val record: BloodPressure
) {
    suspend operator fun invoke() {
        // The cast throws if the repository returns a list that is not an ArrayList.
        val listURL = model.bloodPressureRepository.getAllRecords() as ArrayList<BloodPressure>

        if (listURL.size > 1) {
            // Lists with zero or one element are already ordered, so sorting is skipped for them.
            listURL.sortWith(ByTimeComparator())
        }

        val order = OrderBloodPressure()
        // Both bounds come from the same rangeFor call on the record's date: first is the start
        // and second is the end.
        order.startDate = DateRangeProvider.rangeFor(record.date).first
        order.endDate = DateRangeProvider.rangeFor(record.date).second
        if (order.orderBy != 1) {
            val listRD = ArrayList<BloodPressure>()
            for (i in listURL.indices) {
                val record = listURL[i]

                // Both bounds are inclusive, so a record dated exactly endDate is kept.
                if (record.date >= order.startDate && record.date <= order.endDate) {
                    listRD.add(record)
                }
            }
            model.historyRecords.postValue(listRD)
        } else {
            model.historyRecords.postValue(listURL)
        }
    }

    /**
     * Orders records by date, earliest first.
     */
    private class ByTimeComparator : Comparator<BloodPressure> {
        override fun compare(a: BloodPressure, b: BloodPressure): Int {
            return compareValues(a.date, b.date)
        }
    }
}
