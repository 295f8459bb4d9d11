/*
 * Applies a picked start and end time to the heart-rate history screen: it updates the view
 * model's range, writes the from/to label and then stores a range type.
 */
package app.heartrate.ui

import androidx.activity.p_2
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity

class DateRangeLabelUpdater(
    private val activity: HeartRateHistoryActivity,
) : (Long, Long, String) -> Unit {

    override fun invoke(start: Long, end: Long, date: String) {
        activity.viewModel.setDateRange(0, start, end)
        val textView = activity.binding.tvPick
        textView.text = activity.getString(
            R.string.str_str_format_from_to,
            p_2.d(start) ?: "",
            p_2.d(end) ?: ""
        )
        // This runs after the label text is assigned.
        activity.viewModel.currentRangeType = i0_2.a(textView)
    }
}
