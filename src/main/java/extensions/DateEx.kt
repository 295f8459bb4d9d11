package extensions

import androidx.activity.p_2

/**
 * [formatDate] - the day of this time, or the time in [pattern] when one is given
 */
fun Long.formatDate(pattern: String? = null): String? = if (pattern == null) p_2.d(this) else p_2.f(this, pattern)

/**
 * [formatTime] - this time in [pattern]
 */
fun Long.formatTime(pattern: String): String = p_2.f(this, pattern)

/**
 * [toDateString] - the day of this time
 */
fun Long.toDateString(): String? = p_2.d(this)

/**
 * [toDateTimeString] - the time and day of this time
 */
fun Long.toDateTimeString(): String = p_2.g(this)
