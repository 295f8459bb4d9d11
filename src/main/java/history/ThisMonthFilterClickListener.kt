/*
 * Applies the month range from DateRangeProvider to the shared order with orderBy 2, which the
 * fragment's observer labels as this month, and then closes the popup.
 */
package history

import android.view.View
import android.widget.PopupWindow
import app.ui3.DateRangeProvider
import app.bloodpressure.model.OrderBloodPressure

class ThisMonthFilterClickListener(
        val popupWindow: PopupWindow,
        val order: OrderBloodPressure,
        val fragment: BloodHistoryFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When sortType is already 2, setOrder is skipped and the popup still closes.
        if (fragment.viewModel.sortType != 2) {
            order.startDate =
                DateRangeProvider.getThisMonthRange().first.toLong()
            order.endDate =
                DateRangeProvider.getThisMonthRange().second.toLong()
            order.orderBy = 2
            fragment.viewModel.setOrder(order)
        }
        popupWindow.dismiss()
    }
}
