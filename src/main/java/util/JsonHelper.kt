package util

import com.google.gson.Gson

object JsonHelper {

    fun toJson(value: Any?): String {
        return Gson().toJson(value)
    }

    /**
     * Null for an empty or blank json string.
     */
    fun <T> fromJson(type: Class<T>, json: String): T? {
        return Gson().fromJson(json, type)
    }
}
