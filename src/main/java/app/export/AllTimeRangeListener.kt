package app.export

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure

/**
 * "All time" preset — clears both date bounds and sets orderBy to 1.
 */
class AllTimeRangeListener(
    private val popupWindow: PopupWindow,
    private val order: OrderBloodPressure,
    private val fragment: ExportFileDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        // Zero start and end dates mean no date bound. orderBy 1 marks the all-time preset, next
        // to 2 for week and 3 for month.
        order.startDate = 0L
        order.endDate = 0L
        order.orderBy = 1
        fragment.viewModel.selectOrder(order)
    }
}
