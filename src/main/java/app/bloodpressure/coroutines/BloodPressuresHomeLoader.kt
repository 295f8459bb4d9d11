/*
 * Builds the home list by serializing the view model's records and parsing them back. Unless the
 * pending order is zero, it keeps only items whose date falls in that order's range. Each item is
 * wrapped in a new unsaved record stamped with the current time, sorted newest date first, and the
 * list is assigned to filteredBloodPressuresLiveData.
 */
package app.bloodpressure.coroutines

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import app.bloodpressure.model.BloodPressure
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import app.model.BloodPressureRecord
import util.JsonHelper

class BloodPressuresHomeLoader(
    private val trackVm: TrackViewModel
) {

    /**
     * Compares bloodPressure.date with b and a swapped, giving descending dates; the timestamp
     * field plays no part.
     */
    class TimestampDescComparator : Comparator<BloodPressureRecord> {
        override fun compare(
            a: BloodPressureRecord,
            b: BloodPressureRecord
        ): Int =
            compareValues(b.bloodPressure.date, a.bloodPressure.date)
    }

    /**
     * Subclassing TypeToken keeps the generic List element type at runtime so Gson can build the
     * right objects.
     */
    class BloodPressureListToken : TypeToken<List<BloodPressure>>()

    suspend fun load() {
        val vm = trackVm

        // Copies the records through a JSON round trip
        val jsonString = JsonHelper.toJson(
            vm.allRecords.toList()
        )

        val parsed =
            (try {
                Gson()
                    .fromJson<List<BloodPressure>>(
                        jsonString,
                        BloodPressureListToken().type
                    )
            } catch (e: JsonSyntaxException) {
                null
            })
                    as ArrayList<BloodPressure>

        /**
         * The range check includes both startDate and endDate; a zero pending order skips
         * filtering entirely.
         */
        val filtered =
            if (vm.pendingOrder.isZero()) {
                parsed
            } else {
                parsed.filter { item ->
                    item.date in
                            vm.pendingOrder.startDate..
                            vm.pendingOrder.endDate
                }
            }

        /**
         * Every wrapper gets a fresh timestamp and saved set to false, so only the date
         * distinguishes records when sorting.
         */
        val records =
            filtered.mapTo(ArrayList()) { item ->
                BloodPressureRecord(
                    timestamp = System.currentTimeMillis(),
                    saved = false,
                    bloodPressure = item
                )
            }

        records.sortWith(
            TimestampDescComparator()
        )

        vm.filteredBloodPressuresLiveData.value =
            records
    }
}
