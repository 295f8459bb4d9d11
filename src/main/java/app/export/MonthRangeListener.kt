package app.export

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider

/**
 * "This month" preset — uses [DateRangeProvider.getThisMonthRange] for the
 * (start, end) bounds. Order=3.
 */
class MonthRangeListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: ExportFileDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // first is the start bound and second the end bound. orderBy 3 marks the month preset,
        // next to 1 for all time and 2 for week.
        order.startDate = DateRangeProvider.getThisMonthRange().first
        order.endDate = DateRangeProvider.getThisMonthRange().second
        order.orderBy = 3
        fragment.viewModel.selectOrder(order)
    }
}
