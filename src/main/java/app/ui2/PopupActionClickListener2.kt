package app.ui2

import android.view.View
import android.widget.PopupWindow
import app.heartrate.HeartRateChartFragment
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * "This month" in HeartRateChartFragment's period popup: shows this month's range (period 2)
 * unless it is already shown, then closes the popup.
 */
class PopupActionClickListener2(
    private val fragment: HeartRateChartFragment,
    private val caseIndex: Int,
    private val popupWindow: PopupWindow,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.viewModel.filterType != 2) {
            fragment.viewModel.setRange(2, 0L, 0L)
            fragment.binding.tvPick.text = fragment.getString(R.string.str_str_this_month)
        }
        popupWindow.dismiss()
    }
}
