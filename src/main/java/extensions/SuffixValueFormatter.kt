package extensions

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * SuffixValueFormatter - formats a value as a whole number followed by a space and [suffix]
 * @param suffix - value suffix
 */
class SuffixValueFormatter(private val suffix: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Truncates toward zero, so 72.9 with suffix "x" gives "72 x"; an empty suffix leaves a
        // trailing space.
        return value.toInt().toString() + " $suffix"
    }
}
