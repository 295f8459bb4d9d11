package app.chart.listeners

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import history.SelectedBloodFragment

/**
 * "This month" in SelectedBloodFragment's period popup: orders the list by this month's range
 * (orderBy 2) unless that period is already shown, then closes the popup.
 */
class TimeRangeSelectListener(
    private val fragment: SelectedBloodFragment,
    private val order: OrderBloodPressure,
    private val popupWindow: PopupWindow,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            if (viewModel.sortType != 2) {
                order.apply {
                    startDate = DateRangeProvider.getThisMonthRange().first.toLong()
                    endDate = DateRangeProvider.getThisMonthRange().second.toLong()
                    orderBy = 2
                }
                binding.tvPick.text = getString(R.string.str_str_this_month)
                viewModel.setOrder(order)
            }
        }
        popupWindow.dismiss()
    }
}
