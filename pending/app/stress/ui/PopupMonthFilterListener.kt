package app.stress.ui

import android.view.View
import android.widget.PopupWindow
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.ui.stress.SelectedStressFragment
import app.binding.ListItemBinding
import app.binding.HeartRateBinding

/**
 * actionId 0 applies the all-time filter on the history activity; any other value applies this
 * month on SelectedStressFragment.
 */
class PopupMonthFilterListener(
    private val target: Any,
    private val popupWindow: PopupWindow,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as StressHistoryActivity).run {
                    // Type 1 is labelled all time; choosing the active filter again skips the
                    // reset and only closes the popup.
                    if (getViewModel().filterType != 1) {
                        // Preset filters pass 0 for both range bounds.
                        getViewModel().setFilter(1, 0L, 0L)
                        (getBinding() as ListItemBinding).tvFilter.text = getString(R.string.str_str_all_time)
                        getViewModel()
                        i0_2.a((getBinding() as ListItemBinding).tvFilter)
                    }
                    // Dismissed whether or not the filter changed.
                    popupWindow.dismiss()
                }
            }
            else -> {
                (target as SelectedStressFragment).run {
                    // Type 2 is labelled this month; choosing it again only closes the popup.
                    if (getViewModel().filterType != 2) {
                        getViewModel().setFilter(2, 0L, 0L)
                        (getBinding() as HeartRateBinding).tvFilter.text = getString(R.string.str_str_this_month)
                        getViewModel()
                        i0_2.a((getBinding() as HeartRateBinding).tvFilter)
                    }
                    popupWindow.dismiss()
                }
            }
        }
    }
}
