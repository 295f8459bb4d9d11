package extensions

/**
 * SuffixValueFormatter - formats a value as a whole number followed by a space and [suffix]
 * @param suffix - value suffix
 */
class SuffixValueFormatter(private val suffix: String) : f6.d_2() {
    override fun a(value: Float): String {
        // Truncates toward zero, so 72.9 with suffix "x" gives "72 x"; an empty suffix leaves a
        // trailing space.
        return value.toInt().toString() + " $suffix"
    }
}
