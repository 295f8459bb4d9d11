/*
 * Sets the shared order to the range from BloodPressureData.getDateRange with orderBy 1, which the
 * fragment labels as all time, and then closes the popup.
 */
package history

import android.view.View
import android.widget.PopupWindow
import app.ui3.BloodPressureData
import app.bloodpressure.model.OrderBloodPressure

class AllTimeFilterClickListener(
        val popupWindow: PopupWindow,
        val order: OrderBloodPressure,
        val fragment: BloodHistoryFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When sortType is already 1, setOrder is skipped and the click only dismisses the popup.
        if (fragment.viewModel.sortType != 1) {
            order.startDate =
                BloodPressureData.getDateRange().first.toLong()
            order.endDate =
                BloodPressureData.getDateRange().second.toLong()
            order.orderBy = 1
            fragment.viewModel.setOrder(order)
        }
        popupWindow.dismiss()
    }
}
