/*
 * Handles the all-time entry of the date-range popup in one of two modes fixed by the constructor:
 * type 0 for a BaseFragment, type 1 for BloodChartActivity. Both modes dismiss the popup and write
 * a start and end date into the shared OrderBloodPressure in place. The fragment mode also sets
 * orderBy to 1 and hands the order to onOrderSelected, while the activity mode resets the chart
 * label and passes the order to the view model's loadAnalysis.
 */
package app.ui.base

import android.view.View
import android.widget.PopupWindow
import app.binding.StatsDashboardBinding
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity

class AllTimeClickListener : View.OnClickListener {
    private val type: Int
    private val target: Any
    private val popupWindow: PopupWindow
    private val order: OrderBloodPressure

    constructor(popupWindow: PopupWindow, frm: BaseFragment<*>, order: OrderBloodPressure) {
        this.type = 0
        this.popupWindow = popupWindow
        this.order = order
        this.target = frm
    }

    constructor(popupWindow: PopupWindow, order: OrderBloodPressure, act: BloodChartActivity) {
        this.type = 1
        this.target = act
        this.popupWindow = popupWindow
        this.order = order
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The cast holds because type 0 is only set by the constructor that takes a
                // BaseFragment.
                val frm: BaseFragment<*> = target as BaseFragment<*>
                popupWindow.dismiss()
                order.startDate = BloodPressureData.getDateRange().first.toLong()
                order.endDate = BloodPressureData.getDateRange().second.toLong()
                order.orderBy = 1
                frm.onOrderSelected(order)
            }

            else -> {
                val act: BloodChartActivity = target as BloodChartActivity
                act.binding.labelText.setText(act.getString(R.string.str_str_this_month))
                popupWindow.dismiss()

                val pair = act.getEndRange()
                order.startDate = pair.first.toLong()
                order.endDate = pair.second.toLong()
                act.viewModel.loadAnalysis(order)
            }
        }
    }
}
