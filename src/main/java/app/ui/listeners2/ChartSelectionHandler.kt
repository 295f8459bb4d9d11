package app.ui.listeners2

import app.bloodpressure.model.OrderBloodPressure
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity

/**
 * A [Callback3] implementation that receives
 * `(start: Long, end: Long, date: String)` and applies it to:
 *
 * - [range]: an [OrderBloodPressure] used to update the chart configuration
 * - [activity]: the owner activity (view binding + viewModel)
 *
 * Each time the function is invoked, the chart is refreshed with updated values.
 */
class ChartSelectionHandler(
    private val activity: BloodChartActivity,
    private val range: OrderBloodPressure
) : (Long, Long, String) -> Unit {

    /**
     * The same range object is changed in place on every call. Start and end must be set before
     * loadChartData reads it.
     */
    override fun invoke(start: Long, end: Long, date: String) {
        // Update legend text with the selected date label
        activity.binding.labelText.text = date

        // Update chart data source with new time range
        range.startDate = start
        range.endDate = end

        // Refresh chart data through ViewModel
        activity.viewModel.loadAnalysis(range)
    }
}
