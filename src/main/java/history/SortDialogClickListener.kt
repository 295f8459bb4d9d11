/*
 * Dismisses the popup first and then shows the date range picker on the fragment's child fragment
 * manager. The picker gets an OrderUpdateLambda holding the shared order and the fragment.
 */
package history

import android.view.View
import android.widget.PopupWindow
import extensions.showDateRangePicker
import app.bloodpressure.model.OrderBloodPressure

class SortDialogClickListener(
        val popupWindow: PopupWindow,
        val order: OrderBloodPressure,
        val fragment: BloodHistoryFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        val fragmentManager = fragment.childFragmentManager
        fragmentManager.showDateRangePicker(
            OrderUpdateLambda(
                order,
                fragment,
            ),
        )
    }
}
