/*
 * Classifies heart-rate readings into colored zones and keeps an in-memory list of blood-pressure
 * records. Age-based lookups scan the fixed zones table. Exercise lookups first rewrite the bounds
 * of the shared ehrRanges entries from a maximum derived from age and gender, then search them.
 * Mode decides which of the two lookups runs. Saves and deletes match records by id, then re-sort
 * by date.
 */
package heartrate.zone

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0


import app.bloodpressure.model.BloodPressure

import chart.HeartRateEntry
import chart.HeartRateZone
import chart.StressEntry

object HeartRateManager {
    /**
     * Returned by findZone when nothing matches, and also an element of zones, so changing it
     * affects both.
     */
    val fallbackZone =
        HeartRateEntry(16, 999, 60, 99, lr0.p)
    val zones = arrayListOf(
        HeartRateEntry(0, 1, 1, 79, lr0.o),
        HeartRateEntry(0, 1, 80, 129, lr0.p),
        HeartRateEntry(0, 1, 130, 999, lr0.q),
        HeartRateEntry(2, 4, 1, 79, lr0.o),
        HeartRateEntry(2, 4, 80, 119, lr0.p),
        HeartRateEntry(2, 4, 120, 999, lr0.q),
        HeartRateEntry(5, 6, 1, 74, lr0.o),
        HeartRateEntry(5, 6, 75, 114, lr0.p),
        HeartRateEntry(5, 6, 115, 999, lr0.q),
        HeartRateEntry(7, 15, 1, 69, lr0.o),
        HeartRateEntry(7, 15, 70, 99, lr0.p),
        HeartRateEntry(7, 15, 100, 999, lr0.q),
        HeartRateEntry(16, 999, 1, 59, lr0.o),
        fallbackZone,
        HeartRateEntry(16, 999, 100, 999, lr0.q)
    )
    val fallbackEhrRange = StressEntry(0, 0, lr0.s)
    /**
     * Bounds start at zero and mean something only after findEhrRange rewrites them; each call
     * overwrites them for the latest age and gender.
     */
    val ehrRanges = arrayListOf(
        StressEntry(0, 0, lr0.r),
        fallbackEhrRange,
        StressEntry(0, 0, lr0.t),
        StressEntry(0, 0, lr0.u)
    )
    /**
     * sortByDate replaces this list rather than sorting it in place, so a caller holding an
     * earlier reference keeps the old list.
     */
    var bloodPressures = ArrayList<BloodPressure>()

    fun saveBloodPressure(bloodPressure: BloodPressure) {
        val itemIndex = bloodPressures.indexOfLast { it.id == bloodPressure.id }
        if (itemIndex != -1) {
            bloodPressures[itemIndex] = bloodPressure
        } else {
            bloodPressures.add(bloodPressure)
        }
        sortByDate(bloodPressures)
    }

    fun deleteBloodPressure(bloodPressure: BloodPressure) {
        try {
            val itemIndex = bloodPressures.indexOfLast { it.id == bloodPressure.id }
            if (itemIndex >= 0) {
                bloodPressures.removeAt(itemIndex)
                sortByDate(bloodPressures)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Mode 999 uses ranges derived from the maximum heart rate; 998 and 0..10 use the age-based zones
    fun getZoneColor(age: Int, gender: Int, heartRate: Int, mode: Int): Int {
        // Any mode outside 999, 998 and 0..10 gets a fixed color without a zone lookup.
        return when (mode) {
            999 -> {
                this.findEhrRange(age, gender, heartRate).heartState.color
            }
            998, in 0..10 -> {
                this.findZone(age, heartRate).heartState.color
            }
            else -> {
                R.color.primary11
            }
        }
    }

    fun findEhrRange(age: Int, gender: Int, heartRate: Int): StressEntry {
        // Example: age 40 with gender 1 gives maxHr 180, so the ranges become 1..102, 103..135,
        // 136..153 and 154..999.
        val maxHr = (220 - age)
        val minStress: Float = if (gender == 1) .57f else .6f
        val modStress: Float = if (gender == 1) .75f else .8f
        val hardStress: Float = if (gender == 1) .85f else .9f
        // Recompute each range's bounds from the maximum heart rate
        ehrRanges.forEach {
            // Only entries whose level is 4 to 7 are rewritten, and each lower bound is one above
            // the previous upper bound, so the ranges leave no gaps.
            when (it.heartState.level) {
                4 -> {
                    it.primary = 1
                    it.secondary = (maxHr * minStress).toInt()
                }
                5 -> {
                    it.primary = (maxHr * minStress).toInt() + 1
                    it.secondary = (maxHr * modStress).toInt()
                }
                6 -> {
                    it.primary = (maxHr * modStress).toInt() + 1
                    it.secondary = (maxHr * hardStress).toInt()
                }
                7 -> {
                    it.primary = (maxHr * hardStress).toInt() + 1
                    it.secondary = 999
                }
            }
        }
        // The first range containing the rate wins, with both bounds inclusive; otherwise
        // fallbackEhrRange is returned.
        return ehrRanges.find { it.secondary >= heartRate && heartRate >= it.primary } ?: fallbackEhrRange
    }

    fun getZoneTheme(age: Int, gender: Int, heartRate: Int, mode: Int): HeartRateZone {
        // Unlike getZoneColor, every mode other than 999, including unknown ones, uses the
        // age-based table.
        return when (mode) {
            999 -> {
                this.findEhrRange(age, gender, heartRate).heartState
            }
            else -> {
                this.findZone(age, heartRate).heartState
            }
        }
    }

    fun findZone(age: Int, heartRate: Int): HeartRateEntry {
        // Matches the first entry where value <= age <= low and high <= heartRate <= average; if
        // no entry matches, fallbackZone is returned.
        return zones.find {
            age <= it.low && it.value <= age && heartRate <= it.average && it.high <= heartRate
        } ?: fallbackZone
    }

    fun sortByDate(listHeartRate: List<BloodPressure>) {
        if (listHeartRate.isNotEmpty()) {
            // The list passed in becomes the stored list in date order, with null dates first; an
            // empty argument instead clears the current bloodPressures.
            bloodPressures = ArrayList(
                listHeartRate.sortedWith { o1, o2 ->
                    compareValues(o1?.date, o2?.date)
                }
            )
        } else {
            bloodPressures.clear()
        }
    }
}
