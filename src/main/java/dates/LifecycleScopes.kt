package dates

import com.torvozo.bloodpressurepro.model.reminders.Date
import java.util.Calendar

/**
 * Date helper the walkthrough uses for the default reminders' start and end day.
 */
object LifecycleScopes {

    /**
     * Today's calendar day; month is Calendar's zero-based value, as Date expects.
     */
    fun today(): Date {
        val calendar = Calendar.getInstance()
        return Date(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }
}
