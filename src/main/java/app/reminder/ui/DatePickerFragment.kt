/*
 * Opens a date picker dialog preset to a Date passed in the arguments and hands the picked date to
 * a listener. Create it through newInstance, since onCreateDialog requires that argument. onAttach
 * takes the listener from the host activity or, failing that, the parent fragment.
 */
package app.reminder.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Date
import java.util.Calendar

/**
 * Date picker fragment that allows the user to select a date.
 */
@Suppress("DEPRECATION")
class DatePickerFragment: DialogFragment(), DatePickerDialog.OnDateSetListener
{
    private var listener: DatePickerListener?=null
    private lateinit var date: Date
    
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        
        // If neither the context nor the parent fragment implements the listener, the cast fails
        // and the error is printed. listener stays null, so picked dates are dropped.
        if(context is DatePickerListener)listener=context
        else
        {
            try
            {
                listener=parentFragment as DatePickerListener
            }
            catch(e: Exception)
            {
                e.printStackTrace()
            }
        }
    }
    
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int)
    {
        listener?.onDateSelected(Date(dayOfMonth, month, year))
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // From Android 13 the typed getParcelable is used; before that, the untyped one with a
        // safe cast. The !! throws when the argument is absent or is not a Date.
        date=(if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)arguments?.getParcelable(ARG_DATE, Date::class.java)
        else arguments?.getParcelable<Parcelable>(ARG_DATE) as? Date)!!
        
        val c=Calendar.getInstance()
        val year=date.year
        val month=date.month
        val day=date.day
        
        // Date.month goes into the dialog and comes back as-is from onDateSet, so it holds the
        // zero-based month, where 0 is January.
        return DatePickerDialog(requireContext(), R.style.TimePickerTheme, this, year, month, day)
    }
    
    interface DatePickerListener
    {
        fun onDateSelected(date: Date)
    }
    
    companion object Factory
    {
        private const val ARG_DATE="arg_date"
        
        fun newInstance(date: Date): DatePickerFragment=DatePickerFragment().apply {
            arguments=bundleOf(ARG_DATE to date)
        }
    }
}
