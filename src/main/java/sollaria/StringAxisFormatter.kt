/*
 * Maps axis values to text by index, returning an empty string for values that match no label;
 * setLabels replaces the label arrays.
 */
package sollaria

import com.github.mikephil.charting.formatter.ValueFormatter

import kotlin.math.roundToInt

class StringAxisFormatter : ValueFormatter() {
    var labelCount = 0
        private set
    private var labels = arrayOf<String>()
    private var extraLabels = arrayOf<String>()
    override fun getFormattedValue(value: Float): String {
        val i = value.roundToInt()
        // Rounding and truncating must agree: 2.3 gives labels[2], while 2.7 rounds to 3 but
        // truncates to 2 and gives an empty string.
        return if (i in 0 until labelCount && i == value.toInt()) {
            labels[i]
        } else {
            ""
        }
    }

    /**
     * The extra label at the same index, under the same rounding rule as getFormattedValue.
     */
    fun getExtraLabel(value: Float): String {
        val i = value.roundToInt()
        return if (i in extraLabels.indices && i == value.toInt()) extraLabels[i] else ""
    }

    /**
     * A null argument leaves that array unchanged.
     */
    fun setLabels(sourceLabels: Collection<String>?, extraLabels: Collection<String>?) {
        if (sourceLabels != null) {
            labels = sourceLabels.toTypedArray()
            labelCount = labels.size
        }
        if (extraLabels != null) this.extraLabels = extraLabels.toTypedArray()
    }
}
