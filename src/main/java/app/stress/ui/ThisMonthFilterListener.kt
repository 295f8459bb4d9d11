/*
 * Popup item for the stress history activity. It switches to filter type 2, labelled this month,
 * only when that type is not already active. It closes the popup in every case.
 */
package app.stress.ui

import android.view.View
import android.widget.PopupWindow
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.binding.ListItemBinding

class ThisMonthFilterListener(
    private val popupWindow: PopupWindow,
    private val activity: StressHistoryActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.viewModel.filterType != 2) {
            activity.viewModel.setFilter(2, 0L, 0L)
            (activity.binding as ListItemBinding).tvPick.text = activity.getString(R.string.str_str_this_month)
            activity.viewModel
            i0_2.a((activity.binding as ListItemBinding).tvPick)
        }
        // Runs even when the filter was already active.
        popupWindow.dismiss()
    }
}
