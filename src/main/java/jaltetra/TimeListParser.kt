/*
 * Turns a JSON string into a list of Time with Gson. Null or malformed input returns
 * ReminderConstants.emptyTimeList.
 */
package jaltetra

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvozo.bloodpressurepro.model.reminders.Time
import reminder.ReminderConstants

object TimeListParser {
    fun parseTimeList(json: String?): ArrayList<Time> {
        return try {
            val type = object : TypeToken<ArrayList<Time>>() {}.type
            // If Gson returns null, the non-null declared type makes Kotlin throw here, and the
            // catch below then returns the fallback list.
            val gson: ArrayList<Time> = Gson().fromJson(json, type)
            gson
        } catch (e: Exception) {
            ReminderConstants.emptyTimeList
        }
    }
}
