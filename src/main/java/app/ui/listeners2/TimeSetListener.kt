/*
 * Copies a picked time into a calendar. Kind 0 writes it to the add-record activity's calendar and
 * its selected record, and any other kind writes it to the heart-rate fragment's calendar and
 * views.
 */
package app.ui.listeners2

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import java.util.Calendar

class TimeSetListener(
    val target: Any,
    val kind: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        when (kind) {
            0 -> {
                val activity = target as PlusAddRecordActivity
                val cal = activity.calendar
                // The picker gives hour 0 to 23, matching HOUR_OF_DAY. Date, seconds and
                // milliseconds keep their earlier values, so a date set by DateSetListener on the
                // same calendar is kept.
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                val vm = activity.getViewModel()
                val millis = cal.timeInMillis
                val current = vm.selectedRecord.value
                current?.let {
                    it.date = millis
                }
                vm.refreshSummary()
            }
            else -> {
                val fragment = target as app.heartrate.NewHeartRateManuallyFragment
                val cal = fragment.calendar
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                fragment.updateDateTimeViews()
            }
        }
    }
}
