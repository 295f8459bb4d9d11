package app.reminder.data

/**
 * A comparator that compares two pairs by their second values in ascending order.
 * Null values are ordered before non-null values.
 */
class PairValueComparator<T> : Comparator<Pair<T, Long?>> {
    /**
     * Only the second values are compared. A stable sort keeps ties in input order.
     */
    override fun compare(p0: Pair<T, Long?>, p1: Pair<T, Long?>): Int {
        return compareValues(p0.second, p1.second)
    }
}
