/*
 * Defines the three StressState levels and keeps one shared list of BloodPressure records, ordered
 * by date, in the companion object. upsert and remove change the list by id and then call
 * sortRecords. sortRecords replaces records with a new sorted list, so code holding the old list
 * reference stops seeing changes.
 */
package health.stress

import app.bloodpressure.model.BloodPressure
import chart.StressState
import com.bloodpressuretracker.heartrate.healthly.R

class StressRecords {

    companion object {

        val instance = StressRecords()

        /**
         * Each call to stateDescStrId picks one of three description strings, so the text
         * can differ between calls.
         */
        val lowLevel = StressState(
            id = 1,
            stateStrID = R.string.str_str_low,
            color = R.color.heart_rest_normal,
            colorBackground = R.color.color_background_stress_normal,
            stateLabelStrID = R.string.str_str_label_stress_low,
            stateDescStrId = {
                arrayOf(
                    R.string.str_str_desc_stress_low_1,
                    R.string.str_str_desc_stress_low_2,
                    R.string.str_str_desc_stress_low_3,
                ).random()
            },
            stateBgId = R.drawable.bg_type_green,
        )

        val mediumLevel = StressState(
            id = 2,
            stateStrID = R.string.str_str_title_medium,
            color = R.color.heart_high_intensity,
            colorBackground = R.color.color_background_stress_medium,
            stateLabelStrID = R.string.str_str_label_stress_medium,
            stateDescStrId = {
                arrayOf(
                    R.string.str_str_desc_stress_medium_1,
                    R.string.str_str_desc_stress_medium_2,
                    R.string.str_str_desc_stress_medium_3,
                ).random()
            },
            stateBgId = R.drawable.bg_type_orange,
        )

        val highLevel = StressState(
            id = 3,
            stateStrID = R.string.str_str_high,
            color = R.color.heart_extreme,
            colorBackground = R.color.color_background_stress_high,
            stateLabelStrID = R.string.str_str_label_stress_high,
            stateDescStrId = {
                arrayOf(
                    R.string.str_str_desc_stress_high_1,
                    R.string.str_str_desc_stress_high_2,
                    R.string.str_str_desc_stress_high_3,
                ).random()
            },
            stateBgId = R.drawable.bg_type_red,
        )

        /**
         * Reassigned by sortRecords on every change rather than updated in place.
         */
        var records = arrayListOf<BloodPressure>()

        /**
         * Replaces the record with the same id, or adds it if there is none
         */
        fun upsert(bloodPressure: BloodPressure) {

            // Because indexOfLast is used, only the last record is replaced when several records
            // share an id.
            var indexFound = records.indexOfLast {
                bloodPressure.id == it.id
            }

            if (indexFound != -1) {
                records[indexFound] = bloodPressure
            } else {
                records.add(bloodPressure)
            }

            // Sorting after every upsert keeps the list in date order even when a replaced
            // record's date changed.
            sortRecords(records)
        }

        fun remove(bloodPressure: BloodPressure) {
            try {
                // A record with no matching id is ignored. The try block prints any exception
                // instead of passing it on.
                val indexFound = records.indexOfLast { it.id == bloodPressure.id }

                if (indexFound >= 0) {
                    records.removeAt(indexFound)
                    sortRecords(records)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sorts the given list, which need not be records, by date. The sort is stable, so records
         * with equal dates keep their order, and the result becomes a new records list. An empty
         * argument clears records instead, whatever records held.
         */
        fun sortRecords(listStress: List<BloodPressure>) {

            if (listStress.isNotEmpty()) {
                val sorted = listStress.sortedWith { o1, o2 ->
                    compareValues(o1.date, o2.date)
                }

                records = arrayListOf<BloodPressure>().apply {
                    addAll(sorted)
                }
            } else {
                records.clear()
            }
        }

    }
}
