/*
 * Function-typed callback for a picked date range: it reloads heart rate records between start and
 * end, then shows both bounds in the summary text, with an empty string for any bound that formats
 * to null.
 */
package app.heartrate

import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R

class DateRangeCallback(val fm: HeartRateChartFragment) : (Long, Long, String) -> Unit {

    override fun invoke(start: Long, end: Long, date: String) {
        fm.viewModel.loadRecordsInRange(0, start, end)
        fm.binding.textSummary.text = fm.getString(
            R.string.str_str_format_from_to,
            p_2.d(start) ?: "",
            p_2.d(end) ?: "",
        )
    }

}
