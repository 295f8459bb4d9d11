/*
 * Applies a picked custom range: sends the start and end to the view model and shows both
 * formatted dates as the picker label, using empty text where a date formats to null.
 */
package app.ui.stress

import com.bloodpressuretracker.heartrate.healthly.R
import extensions.formatDate

class DateRangeListener(private val fragment: SelectedStressFragment) : (Long, Long, String) -> Unit {
    override fun invoke(startDate: Long, endDate: Long, date: String) {
        fragment.viewModel.setDateRange(0, startDate, endDate)
        fragment.binding.tvPick.text = fragment.getString(
            R.string.str_str_format_from_to,
            startDate.formatDate() ?: "",
            endDate.formatDate() ?: ""
        )
        fragment.viewModel.currentRangeType = fragment.binding.tvPick.text.toString()
    }
}
