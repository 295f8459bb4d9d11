/*
 * Date-range picker callback that stores the chosen start and end in the view model and shows them
 * as a from-to label.
 */
package app.ui.stress

import androidx.activity.p_2
import app.binding.StatisticsBinding
import com.bloodpressuretracker.heartrate.healthly.R

class DateRangeSelectionHandler(
    private val chartFragment: StressChartFragment
) : (Long, Long, String) -> Unit {
    override fun invoke(startDate: Long, endDate: Long, date: String) {
        // The range is stored first and the label written second, and a null formatted date shows
        // as an empty string.
        chartFragment.viewModel.setDateRange(0, startDate, endDate)
        (chartFragment.binding as StatisticsBinding).tvPick.text =
            chartFragment.getString(
                R.string.str_str_format_from_to,
                p_2.d(startDate).orEmpty(),
                p_2.d(endDate).orEmpty()
            )
    }
}
