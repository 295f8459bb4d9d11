/*
 * Sorts BloodSugar entries by ascending time; any other element fails the cast.
 */
package bloodsugar.core

import app.bloodsugar3.BloodSugar

class BloodSugarComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as BloodSugar).time, (o2 as BloodSugar).time)
    }
}
