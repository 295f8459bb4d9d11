package extensions

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * IntValueFormatter - formats a value as a whole number
 */
class IntValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Truncates toward zero: 72.9 gives "72" and -0.5 gives "0".
        return value.toInt().toString()
    }
}
