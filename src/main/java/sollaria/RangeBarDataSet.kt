package sollaria

import android.graphics.Color
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet

import java.util.Comparator

class RangeBarDataSet(rangeEntries: ArrayList<RangeBarEntry>) :
    BarLineScatterCandleBubbleDataSet<RangeBarEntry>(rangeEntries, "RangeBar") {

    private val rangeEntries: List<RangeBarEntry> = rangeEntries

    var barSpace: Float = 0.85f
    private var drawEdges = true

    private val barColor: Int = Color.BLUE

    private val highlightColor: Int = Color.RED

    /**
     * One colour per bar, in entry order; a bar past the end takes barColor.
     */
    var highlightIndices: List<Int> = emptyList()

    fun setDrawEdges(drawEdges: Boolean) {
        this.drawEdges = drawEdges
    }

    fun isDrawEdgesEnabled(): Boolean = drawEdges

    fun getBarColor(index: Int): Int = highlightIndices.getOrElse(index) { barColor }


    override fun getEntryIndex(entry: RangeBarEntry): Int {
        return super.getEntryIndex(entry)
    }

    // Sorting first decides which entry wins when several share the same value.
    fun getHighestEntry(): RangeBarEntry? {
        // The sort puts larger min first, and maxByOrNull keeps the first maximum. Ties on max
        // therefore go to the larger min. An empty mEntries gives null.
        return mEntries.sortedWith(MinValueComparator<RangeBarEntry>()).maxByOrNull { it.max }
    }

    fun getLowestEntry(): RangeBarEntry? {
        // The sort orders by ascending max, so ties on min go to the smaller max. A null entry
        // throws.
        return mEntries.sortedWith(MaxValueComparator<RangeBarEntry>()).minByOrNull { it.min }
    }


    private class MaxValueComparator<T> : Comparator<RangeBarEntry> {
        override fun compare(e1: RangeBarEntry?, e2: RangeBarEntry?): Int {
            return compareValues(
                e1!!.max, e2!!.max)
        }
    }

    private class MinValueComparator<T> : Comparator<RangeBarEntry> {
        override fun compare(e1: RangeBarEntry?, e2: RangeBarEntry?): Int {
            return compareValues(
                e2!!.min,
                e1!!.min
            )
        }
    }
}
