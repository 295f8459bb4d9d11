/*
 * Opens a 12-hour time picker preset to the current time. Once a time is set, it passes a Time
 * built from it to a listener found in the host activity or the parent fragment.
 */
package app.reminder.ui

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
 * Time picker fragment that allows the user to select a time.
 */
@Suppress("DEPRECATION")
class TimePickerFragment: DialogFragment(), TimePickerDialog.OnTimeSetListener
{
    private var listener: TimePickerListener?=null
    
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        
        if(context is TimePickerListener)listener=context
        else
        {
            try
            {
                listener=parentFragment as TimePickerListener
            }
            catch(e: Exception)
            {
                e.printStackTrace()
            }
        }
    }
    
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int)
    {
        // The Calendar only serves to derive the AM flag: hourOfDay 14 gives PM and so false,
        // while 9 gives true. The Time also gets the current millis, not the picked moment.
        val c=Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hourOfDay)
        c.set(Calendar.MINUTE, minute)
        
        if(listener!=null)listener?.onTimeSelected(Time(System.currentTimeMillis(), hourOfDay, minute, c.get(Calendar.AM_PM)==Calendar.AM))
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val c=Calendar.getInstance()
        val hour=c.get(Calendar.HOUR_OF_DAY)
        val minute=c.get(Calendar.MINUTE)
        // false selects the 12-hour display; onTimeSet still receives hourOfDay from 0 to 23.
        return TimePickerDialog(activity, R.style.TimePickerTheme, this, hour, minute, false)
    }
    
    interface TimePickerListener
    {
        fun onTimeSelected(time: Time)
    }
}
