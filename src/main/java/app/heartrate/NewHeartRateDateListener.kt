/*
 * Stores a picked date in the new-reading fragment's calendar, leaving the time fields as they
 * were, then refreshes the date-time text.
 */
package app.heartrate

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class NewHeartRateDateListener(private val fragment: NewHeartRateFragment): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.calendar.run {
            set(Calendar.YEAR , year)
            set(Calendar.MONTH , month)
            set(Calendar.DAY_OF_MONTH , dayOfMonth)
        }
        fragment.updateDateTimeText()
    }
}
