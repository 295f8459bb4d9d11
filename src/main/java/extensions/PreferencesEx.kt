package extensions

import android.content.SharedPreferences

/**
 * getStringOrEmpty
 *
 * @param key - key to get value
 * @return [String] or [""]
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SharedPreferences.getStringOrEmpty(key: String): String = this.getString(key, "")!!
