package app.ui.bloodsugar

import androidx.lifecycle.Observer
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Observes changes to the blood sugar value and updates the UI.
 */
class BloodSugarValueObserver(
    private val context: BloodSugarDetailFragment2
) : Observer<String?> {
    override fun onChanged(value: String?) {
        try {
            // The unit is always mg/dL here; a null value goes to the format string as is.
            context.binding.tvValue.text = context.getString(R.string.str_str_blood_sugar_value, value, context.getString(R.string.str_str_mg_per_dl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
