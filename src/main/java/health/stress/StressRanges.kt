/*
 * Holds the three stress ranges, each built lazily on first use, and maps a value to the first
 * range, in low, medium, high order, whose bounds contain it, ends included.
 */
package health.stress

import chart.StressRange

/**
 * Manages stress range calculations and configurations.
 */
object StressRanges {
    
    val lowRange by lazy {
        StressRange(0, 39, StressRecords.lowLevel)
    }
    
    val mediumRange by lazy {
        StressRange(40, 69, StressRecords.mediumLevel)
    }
    
    val highRange by lazy {
        StressRange(70, 100, StressRecords.highLevel)
    }
    
    val allRanges by lazy {
        listOf(lowRange, mediumRange, highRange)
    }
    
    @JvmStatic
    fun findRange(i1: Int): StressRange {
        val ranges = allRanges

        ranges.forEach { range ->
            val v = range.range;
            if (i1 >= v.first && i1 <= v.last) {
                return range
            }
        }

        // A value that no range contains falls back to highRange.
        return highRange
    }
}
