package extensions

/**
 * IntValueFormatter - formats a value as a whole number
 */
class IntValueFormatter: f6.d_2() {
    override fun a(value: Float): String {
        // Truncates toward zero: 72.9 gives "72" and -0.5 gives "0".
        return value.toInt().toString()
    }
}
