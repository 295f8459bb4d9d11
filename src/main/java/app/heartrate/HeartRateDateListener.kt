/*
 * Copies a picked date into the record fragment's shared calendar, leaving its time untouched,
 * then refreshes the display; the picker's zero-based month matches Calendar's.
 */
package app.heartrate

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class HeartRateDateListener(val heartRateFragment: HrStressRecordFragment): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        heartRateFragment.calendar.set(Calendar.YEAR , year)
        heartRateFragment.calendar.set(Calendar.MONTH , month)
        heartRateFragment.calendar.set(Calendar.DAY_OF_MONTH , dayOfMonth)
        heartRateFragment.updateDateTime()
    }
}
