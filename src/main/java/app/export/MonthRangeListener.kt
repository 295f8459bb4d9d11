package app.export

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider

/**
 * "This month" preset — uses [DateRangeProvider.getThisMonthRange] for the
 * (start, end) bounds. Order=2.
 */
class MonthRangeListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: ExportFileDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // first is the start bound and second the end bound. orderBy 2 marks the month preset,
        // next to 1 for all time and 3 for week.
        order.startDate = DateRangeProvider.getThisMonthRange().first
        order.endDate = DateRangeProvider.getThisMonthRange().second
        order.orderBy = 2
        fragment.viewModel.selectOrder(order)
    }
}
