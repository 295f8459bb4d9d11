package androidx.activity

/**
 * The day of a record for the from–to range labels, as [p_2.d] gives it.
 */
fun Long.d(): String? = p_2.d(this)

/**
 * The time and day of a record for report rows, as [p_2.g] gives it.
 */
fun Long.g(): String = p_2.g(this)
