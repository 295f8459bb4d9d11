// Stand-in for an R8-outlined string helper, under the shrunk name that billing/DateRangeFilter calls.
package androidx.activity.result

/**
 * String helper that R8 merged under this name: the builder's text, a number, then a suffix.
 */
object d_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
