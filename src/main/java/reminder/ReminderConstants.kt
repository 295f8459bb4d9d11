package reminder

import com.torvozo.bloodpressurepro.model.reminders.Time

object ReminderConstants {

    /**
     * Shared empty list, handed out when stored times can't be read.
     */
    val emptyTimeList: ArrayList<Time> = ArrayList()

    /**
     * The times a new reminder starts with: 08:00 and 20:00. A new list on every read, since
     * callers add to it.
     */
    val defaultTimes: ArrayList<Time>
        get() = arrayListOf(
            Time(1L, 8, 0, true),
            Time(2L, 20, 0, false)
        )
}
