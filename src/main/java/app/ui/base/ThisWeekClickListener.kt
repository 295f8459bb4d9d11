/*
 * Handles the this-week entry in one of two modes fixed by the constructor, type 0 for a
 * BaseFragment and type 1 for BloodChartActivity. The fragment mode closes the popup, sets the
 * order's dates from DateRangeProvider's week range and orderBy to 3, and calls onOrderSelected.
 * The activity mode closes the popup and opens a date-range picker on the activity's fragment
 * manager, handing the choice to a ChartSelectionHandler built with the activity and the order.
 */
package app.ui.base

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import app.ui.listeners2.ChartSelectionHandler
import app.ui3.DateRangeProvider
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import extensions.showDateRangePicker

class ThisWeekClickListener : View.OnClickListener {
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

    constructor(popupWindow: PopupWindow, orderBloodPressure: OrderBloodPressure, act: BloodChartActivity) {
        this.type = 1
        this.popupWindow = popupWindow
        this.target = act
        this.order = orderBloodPressure
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val frm: BaseFragment<*> = target as BaseFragment<*>

                popupWindow.dismiss()
                order.startDate = DateRangeProvider.getThisWeekRange().first.toLong()
                order.endDate = DateRangeProvider.getThisWeekRange().second.toLong()
                order.orderBy = 3
                frm.onOrderSelected(order)
            }

            else -> {
                val act: BloodChartActivity = target as BloodChartActivity
                popupWindow.dismiss()

                act.getSupportFragmentManager().showDateRangePicker(
                    ChartSelectionHandler(act, order)
                )
            }
        }
    }
}
