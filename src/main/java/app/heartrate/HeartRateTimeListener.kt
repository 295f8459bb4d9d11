/*
 * Sets the picked hour of day and minute on the record fragment's shared calendar, keeping its
 * date and seconds, then refreshes the date-time display.
 */
package app.heartrate

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

class HeartRateTimeListener(val heartRateFragment: HrStressRecordFragment): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        heartRateFragment.calendar.set(Calendar.HOUR_OF_DAY , hourOfDay)
        heartRateFragment.calendar.set(Calendar.MINUTE , minute)
        heartRateFragment.updateDateTime()
    }
}
