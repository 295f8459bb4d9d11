/*
 * Handles the popup's date-pick entry: it closes the popup, opens a date-range picker on the
 * fragment's child fragment manager, and on a pick writes the range into the shared order with
 * orderBy 0 before calling onOrderSelected.
 */
package app.ui.base

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import extensions.showDateRangePicker

class DatePickClickListener : View.OnClickListener {
    private val popupWindow: PopupWindow
    private val fragment: BaseFragment<*>
    private val order: OrderBloodPressure

    constructor(popupWindow: PopupWindow, fragment: BaseFragment<*>, order: OrderBloodPressure) {
        this.popupWindow = popupWindow
        this.fragment = fragment
        this.order = order
    }

    override fun onClick(v: View?) {
        popupWindow.dismiss()

        val childFragmentManager = fragment.getChildFragmentManager()

        childFragmentManager.showDateRangePicker { startDate, endDate, label ->
            val firstStartDate = startDate!!.toLong()
            val firstEndDate = endDate!!.toLong()

            order.startDate = firstStartDate
            order.endDate = firstEndDate
            order.orderBy = 0
            fragment.onOrderSelected(order)
        }
    }
}
