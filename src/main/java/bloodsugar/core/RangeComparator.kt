/*
 * Sorts BloodSugarType entries by ascending id; any other element fails the cast.
 */
package bloodsugar.core

import app.bloodsugar3.BloodSugarType

class RangeComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as BloodSugarType).id, (o2 as BloodSugarType).id)
    }
}
