package util

object DateUtils {

    /**
     * Dates are stored as epoch milliseconds in text; null when the text is not a number.
     */
    fun parseMillis(text: String): Long? {
        return text.toLongOrNull()
    }
}
