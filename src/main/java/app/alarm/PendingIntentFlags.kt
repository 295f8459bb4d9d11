package app.alarm

import android.os.Build

/**
 * PendingIntent flags for the running Android version: FLAG_IMMUTABLE on
 * Android 12 (API 31) and later, FLAG_UPDATE_CURRENT before.
 */
val pendingFlags: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 67108864 else 134217728

/**
 * The same flags for the Java callers and the alarm service.
 */
object PendingIntentFlags {
    @JvmField
    val flags: Int = pendingFlags
}
