/*
 * Handles a picked date range: it writes both times into the fragment's pick label, stores them on
 * the filter model it was given, and then pushes that model to the fragment's view model.
 */
package history

import androidx.activity.p_2
import app.bloodpressure.model.OrderBloodPressure
import com.bloodpressuretracker.heartrate.healthly.R

class DateRangeSelectedHandler(
    private val fragment: SelectedBloodFragment,
    private val filterModel: OrderBloodPressure,
) : Function3<Long, Long, String, Unit> {

    // Shows the picked range and applies it to the filter as a custom range
    override fun invoke(timeStart: Long, timeEnd: Long, date: String) {
        fragment.apply {
            binding.tvPick.text = getString(
                R.string.str_str_format_from_to,
                p_2.d(timeStart) ?: "",
                p_2.d(timeEnd) ?: ""
            )
            filterModel.apply {
                startDate = timeStart
                endDate = timeEnd
                // Marks the filter as a custom from/to range, replacing any other filter type.
                orderBy = SelectedBloodFragment.DEFAULT_FILTER
            }
            // Called after all three fields are set, so the view model receives the complete
            // filter.
            viewModel.setOrder(filterModel)
        }
    }
}
