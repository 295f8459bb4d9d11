/*
 * Applies the all-time filter from the chart's period popup. It relabels the header, closes the
 * popup, widens the shared order in place to the full date range from BloodPressureData, then
 * reloads the analysis.
 */
package app.ui.listeners2

import android.view.View
import com.bloodpressuretracker.heartrate.healthly.R

class AllTimeRangeClickListener(
    val popup: android.widget.PopupWindow,
    val order: app.bloodpressure.model.OrderBloodPressure,
    val activity: com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.getBinding()
        binding.labelText.setText(activity.getString(R.string.str_str_all_time))
        popup.dismiss()
        order.startDate = app.ui3.BloodPressureData.getDateRange().first
        order.endDate = app.ui3.BloodPressureData.getDateRange().second
        activity.viewModel.loadAnalysis(order)
    }
}
