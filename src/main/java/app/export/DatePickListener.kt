package app.export

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import extensions.showDateRangePicker

/**
 * "Date pick" — dismisses the popup and shows the date-range picker;
 * the result goes to [DateRangeCallback].
 */
class DatePickListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: ExportFileDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // The picker is shown through the activity's fragment manager. order is not changed here;
        // the chosen range reaches it only through DateRangeCallback.
        val manager = fragment.requireActivity().supportFragmentManager
        manager.showDateRangePicker(DateRangeCallback(order, fragment))
    }
}
