package app.ui.pickers

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Time
import java.util.Calendar

/**
 * Time picker for a blood sugar reading. It opens on the current time and hands the chosen time to
 * the host or parent fragment that implements [TimePickerListener].
 */
class BloodSugarTimePickerSheet : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    // Null when neither the host nor the parent fragment implements TimePickerListener; the chosen
    // time is then dropped.
    private var listener: TimePickerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TimePickerListener ?: parentFragment as? TimePickerListener
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // hourOfDay is in 24-hour form; AM is hours 0 to 11.
        listener?.onTimeSelected(Time(System.currentTimeMillis(), hourOfDay, minute, hourOfDay < 12))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Starts at the current time; false selects the 12-hour display.
        return TimePickerDialog(
            requireContext(), R.style.TimePickerTheme, this,
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false
        )
    }

    interface TimePickerListener {
        fun onTimeSelected(time: Time?)
    }
}
