package app.export

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider

/**
 * "This week" preset — applies a (startDate, endDate) pair computed by
 * the [DateRangeProvider]. Order=3.
 */
class WeekRangeListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: ExportFileDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // first is the start bound and second the end bound. orderBy 3 marks the week preset, next
        // to 1 for all time and 2 for month.
        order.startDate = DateRangeProvider.getThisWeekRange().first
        order.endDate = DateRangeProvider.getThisWeekRange().second
        order.orderBy = 3
        fragment.viewModel.selectOrder(order)
    }
}
