/*
 * Copies a picked date into a calendar. Kind 0 writes it to the add-record activity's calendar and
 * its selected record, and any other kind writes it to the heart-rate fragment's calendar and its
 * date and time views.
 */
package app.ui.listeners2

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import java.util.Calendar

class DateSetListener(
    val target: Any,
    val kind: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val activity = target as PlusAddRecordActivity
                val cal = activity.calendar
                // Only year, month and day change, so a time set earlier on the same calendar
                // stays; month arrives zero-based, as Calendar.MONTH expects.
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val vm = activity.getViewModel()
                val millis = cal.timeInMillis
                val current = vm.selectedRecord.value
                current?.let {
                    it.date = millis
                }
                // Runs even when no record is selected.
                vm.refreshSummary()
            }
            else -> {
                val fragment = target as app.heartrate.NewHeartRateManuallyFragment
                val cal = fragment.calendar
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                fragment.updateDateTimeViews()
            }
        }
    }
}
