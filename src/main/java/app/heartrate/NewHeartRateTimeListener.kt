/*
 * Stores the picked hour of day and minute in the new-reading fragment's calendar, keeping the
 * date and seconds, then refreshes the date-time text.
 */
package app.heartrate

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

class NewHeartRateTimeListener(private val fragment: NewHeartRateFragment): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        fragment.calendar.run {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        fragment.updateDateTimeText()
    }
}
