package listeners

import android.view.View
import android.widget.PopupWindow
import app.heartrate.DateRangeListener
import app.heartrate.SelectedHeartRateFragment
import extensions.showDateRangePicker

/**
 * The custom-range entry of the heart-rate multi-select period popup: closes the popup, then
 * opens the date-range picker, whose choice DateRangeListener applies.
 */
class RequestListener(
    private val popupWindow: PopupWindow,
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as SelectedHeartRateFragment
        popupWindow.dismiss()
        fragment.childFragmentManager.showDateRangePicker(DateRangeListener(fragment))
    }
}
