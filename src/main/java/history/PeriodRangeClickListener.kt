/*
 * Applies the week range from DateRangeProvider to the shared order with orderBy 3, hands the
 * order to the view model and closes the popup.
 */
package history

import android.view.View
import android.widget.PopupWindow
import app.ui3.DateRangeProvider
import app.bloodpressure.model.OrderBloodPressure

class PeriodRangeClickListener(
        val popupWindow: PopupWindow,
        val order: OrderBloodPressure,
        val fragment: BloodHistoryFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The fragment's catch-all label branch handles 3. When sortType is already 3, the click
        // only dismisses the popup.
        if (fragment.viewModel.sortType != 3) {
            order.startDate =
                DateRangeProvider.getThisWeekRange().first.toLong()
            order.endDate =
                DateRangeProvider.getThisWeekRange().second.toLong()
            order.orderBy = 3
            fragment.viewModel.setOrder(order)
        }
        popupWindow.dismiss()
    }
}
