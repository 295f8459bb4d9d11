package app.tracker

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.bloodpressure.model.OrderBloodPressure

class PopupOptionClickListener(
    private val fragment: TrackerBloodFragment,
    private val order: OrderBloodPressure,
    private val popupWindow: PopupWindow,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clicked view must be a TextView, or this cast throws.
        fragment.binding.valueFirst.text = (v as TextView).text
        // Mode is set before dismiss() so a dismiss listener sees it: 0 average, 1 maximum, 2
        // first, 3 last.
        order.mode = mode
        popupWindow.dismiss()
    }
}
