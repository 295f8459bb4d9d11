/*
 * Re-sorts the heart-rate record list held in the model's LiveData and stores the chosen sort
 * settings in preferences. The records are copied into a new list and sorted with one of six
 * comparators, picked by sortBy and the ascending flag. The sorted list is then written back so
 * that observers receive the new order. An empty list leaves both the LiveData and the preferences
 * untouched.
 */
package app.heartrate.coroutines

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel

object ChangeModeSortCoroutine {
    suspend operator fun invoke(model: HeartRateViewModel, ascending: Boolean, sortBy: Int) {
        val data = ArrayList<BloodPressureRecord>()
        // A null LiveData value is treated as an empty list, so nothing is sorted or saved.
        model.recordListLive.value?.let { data.addAll(it) }
        if (data.isNotEmpty()) {
            // A true flag selects the Desc comparators: sortBy 1 sorts by pulse, 3 sorts by date,
            // and any other value sorts by stress.
            if (ascending) {
                when (sortBy) {
                    1 -> if (data.size > 1) data.sortWith(ValueDescComparator())
                    3 -> if (data.size > 1) data.sortWith(TimeDescComparator())
                    else -> if (data.size > 1) data.sortWith(AltValueDescComparator())
                }
            } else {
                // A false flag uses the Asc comparators with the same mapping of sortBy to key.
                when (sortBy) {
                    1 -> if (data.size > 1) data.sortWith(ValueAscComparator())
                    3 -> if (data.size > 1) data.sortWith(TimeAscComparator())
                    else -> if (data.size > 1) data.sortWith(AltValueAscComparator())
                }
            }
            // The value is replaced with a new list, so observers of the record list are notified.
            model.recordListLive.value = data
            // The sort key and flag go to one pair of preferences in alternate mode and to a
            // different pair otherwise, so each mode keeps its own setting.
            if (model.alternateMode) {
                model.sharePref.setFrequencyCap(sortBy)
                model.sharePref.setDebugMode(ascending)
            } else {
                model.sharePref.setRetryLimit(sortBy)
                model.sharePref.setAutoReload(ascending)
            }
        }
    }

    class TimeAscComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o1.bloodPressure.date, o2.bloodPressure.date)
    }

    class ValueAscComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o1.bloodPressure.pulse, o2.bloodPressure.pulse)
    }

    class AltValueAscComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o1.bloodPressure.stress, o2.bloodPressure.stress)
    }

    class TimeDescComparator : Comparator<BloodPressureRecord> {
        /**
         * The arguments are swapped relative to TimeAscComparator, which reverses the order; the
         * other Desc comparators swap theirs the same way.
         */
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o2.bloodPressure.date, o1.bloodPressure.date)
    }

    class ValueDescComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o2.bloodPressure.pulse, o1.bloodPressure.pulse)
    }

    class AltValueDescComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o2.bloodPressure.stress, o1.bloodPressure.stress)
    }
}
