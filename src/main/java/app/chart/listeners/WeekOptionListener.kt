package app.chart.listeners

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import history.DateRangeSelectedHandler
import history.SelectedBloodFragment

/**
 * "Pick dates" in SelectedBloodFragment's period popup: closes the popup, then opens the date-range
 * picker for the order, as the fragment's own period button does.
 */
class WeekOptionListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: SelectedBloodFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        fragment.showTimePicker(order, DateRangeSelectedHandler(fragment, order))
    }
}
