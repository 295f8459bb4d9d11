package app.export

import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppPreferences
import com.bloodpressuretracker.heartrate.healthly.R
import java.util.Calendar

/**
 * Week export range: the user picks any day, and Save stores the whole week holding it (from the
 * locale's first day of the week through the seventh day) as the custom range ExportFileDialog
 * reads.
 */
class WeeklyView : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPref = AppPreferences(this)
        val picker = DatePicker(this)
        picker.setDate(sharedPref.getExpiryTime())
        val btnSave = Button(this).apply { setText(android.R.string.ok) }
        btnSave.setOnClickListener {
            val calendar = Calendar.getInstance().apply { timeInMillis = picker.dayStart() }
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            val from = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            sharedPref.setHighFloorDelay(from)
            sharedPref.setLastRequestTime(dayEnd(calendar.timeInMillis))
            sharedPref.setRewardCount(0)
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(btnSave)
        })
    }
}
