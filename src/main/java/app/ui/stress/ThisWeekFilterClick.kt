/*
 * Applies the "this week" filter from the filter popup. It uses type 3 with a start and end of 0L
 * and always dismisses the popup.
 */
package app.ui.stress

import android.view.View
import android.widget.PopupWindow
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R

class ThisWeekFilterClick(
    private val popupWindow: PopupWindow,
    private val fragment: SelectedStressFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If type 3 is already active, the filter and label are left unchanged.
        if (fragment.activityViewModel.type != 3) {
            fragment.activityViewModel.setFilter(3, 0L, 0L)
            fragment.binding.tvPick.text = fragment.getString(R.string.str_str_this_week)
            fragment.activityViewModel
            i0_2.a(fragment.binding.tvPick)
        }
        popupWindow.dismiss()
    }
}
