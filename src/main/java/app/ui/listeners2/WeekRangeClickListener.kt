/*
 * Applies the this-week filter from the chart's period popup. It relabels the header, closes the
 * popup, sets the shared order's dates from the activity's startRange, then reloads the analysis.
 */
package app.ui.listeners2

import android.view.View
import com.bloodpressuretracker.heartrate.healthly.R

class WeekRangeClickListener(
    val popup: android.widget.PopupWindow,
    val order: app.bloodpressure.model.OrderBloodPressure,
    val activity: com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.getBinding()
        binding.labelText.setText(activity.getString(R.string.str_str_this_week))
        popup.dismiss()
        val range = activity.startRange
        order.startDate = range.first
        order.endDate = range.second
        activity.viewModel.loadAnalysis(order)
    }
}
