/*
 * Orders items by date after casting each to WeightBmi. Any other type throws ClassCastException.
 */
package app.ui3

import app.bloodpressure.model.WeightBmi
import java.util.Comparator

class BloodPressureDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as WeightBmi).date, (o2 as WeightBmi).date)
    }
}
