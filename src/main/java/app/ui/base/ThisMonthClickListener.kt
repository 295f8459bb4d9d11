/*
 * Handles the popup's this-month entry: it closes the popup, sets the order's dates from
 * DateRangeProvider's month range and orderBy to 2, and passes the order to onOrderSelected.
 */
package app.ui.base

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui3.DateRangeProvider

class ThisMonthClickListener(
    private val popupWindow: PopupWindow,
    private val fragment: BaseFragment<*>,
    private val order: OrderBloodPressure
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()

        order.startDate = DateRangeProvider.getThisMonthRange().first.toLong()
        order.endDate = DateRangeProvider.getThisMonthRange().second.toLong()
        order.orderBy = 2
        fragment.onOrderSelected(order)
    }
}
