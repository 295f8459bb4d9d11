package app.ui.pickers

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Date
import java.util.Calendar

/**
 * Date picker for a blood sugar reading. It opens on today's date and hands the chosen day to the
 * host or parent fragment that implements [DatePickerListener].
 */
class BloodSugarDatePickerSheet : DialogFragment(), DatePickerDialog.OnDateSetListener {

    // Stays null when neither the host nor the parent fragment implements DatePickerListener; a
    // chosen date is then dropped.
    private var listener: DatePickerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? DatePickerListener ?: parentFragment as? DatePickerListener
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker's month is 0-based (January = 0) and is stored unchanged, as in Date.
        listener?.onDateSelected(Date(dayOfMonth, month, year))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), R.style.TimePickerTheme, this,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
    }

    interface DatePickerListener {
        fun onDateSelected(date: Date?)
    }
}
