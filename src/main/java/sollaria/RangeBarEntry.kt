/*
 * A chart entry for one bar spanning min to max at xPosition; its y is the midpoint, so min 60 and
 * max 100 give y 80.
 */
package sollaria

import com.github.mikephil.charting.data.Entry

class RangeBarEntry(
    val xPosition: Float,
    val min: Float,
    val max: Float,
) : Entry(xPosition, (min + max) / 2f ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeBarEntry) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as unlike -0.0, matching the
        // floatToIntBits hash below.
        if (xPosition.compareTo(other.xPosition) != 0) return false
        if (min.compareTo(other.min) != 0) return false
        if (max.compareTo(other.max) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = java.lang.Float.floatToIntBits(xPosition)
        result = 31 * result + java.lang.Float.floatToIntBits(min)
        result = 31 * result + java.lang.Float.floatToIntBits(max)
        return result
    }

    override fun toString(): String {
        return "RangeBarEntry(xPosition=$xPosition, min=$min, max=$max)"
    }
}
