package util

import com.google.gson.Gson

object JsonHelper {

    fun toJson(value: Any?): String {
        return Gson().toJson(value)
    }
}
