package app.export

import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppPreferences
import com.bloodpressuretracker.heartrate.healthly.R
import java.util.Calendar

/**
 * Custom export range: the user picks a first and a last day, and Save stores them as the custom
 * range (filter 0, "export_start_time" at the first day's start, "export_end_time" at the last
 * day's end) that ExportFileDialog reads. A last day before the first one is swapped with it.
 */
class DateInputSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPref = AppPreferences(this)
        val pickerFrom = DatePicker(this)
        val pickerTo = DatePicker(this)
        pickerFrom.setDate(sharedPref.getExpiryTime())
        pickerTo.setDate(sharedPref.getReloadDelay())
        val btnSave = Button(this).apply { setText(android.R.string.ok) }
        btnSave.setOnClickListener {
            var from = pickerFrom.dayStart()
            var to = pickerTo.dayStart()
            if (to < from) {
                from = to.also { to = from }
            }
            sharedPref.setHighFloorDelay(from)
            sharedPref.setLastRequestTime(dayEnd(to))
            sharedPref.setRewardCount(0)
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@DateInputSelectionActivity).apply { setText(R.string.str_str_from) })
            addView(pickerFrom)
            addView(TextView(this@DateInputSelectionActivity).apply { setText(R.string.str_str_to) })
            addView(pickerTo)
            addView(btnSave)
        })
    }
}

/** Shows the day of [time] in the picker. */
internal fun DatePicker.setDate(time: Long) {
    val calendar = Calendar.getInstance().apply { timeInMillis = time }
    updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}

/** The first millisecond of the picked day. */
internal fun DatePicker.dayStart(): Long {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(year, month, dayOfMonth)
    return calendar.timeInMillis
}

/** The last millisecond of the day that starts at [dayStart]. */
internal fun dayEnd(dayStart: Long): Long {
    val calendar = Calendar.getInstance().apply { timeInMillis = dayStart }
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return calendar.timeInMillis - 1
}
