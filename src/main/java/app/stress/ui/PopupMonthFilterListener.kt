/*
 * Popup item listener for two hosts, chosen by actionId. With 0, the stress history activity
 * switches to filter type 1 and the label reads all time. Any other id switches the
 * SelectedStressFragment to filter type 2 and the label reads this month. The filter and label
 * change only when that type is not already active.
 */
package app.stress.ui

import android.view.View
import android.widget.PopupWindow
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.ui.stress.SelectedStressFragment
import app.binding.ListItemBinding
import app.binding.ItemReminderBinding

class PopupMonthFilterListener(
    private val target: Any,
    private val popupWindow: PopupWindow,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as StressHistoryActivity).run {
                    // Picking the option that is already active skips setFilter and only closes
                    // the popup.
                    if (viewModel.filterType != 1) {
                        viewModel.setFilter(1, 0L, 0L)
                        (binding as ListItemBinding).tvPick.text = getString(R.string.str_str_all_time)
                        viewModel
                        i0_2.a((binding as ListItemBinding).tvPick)
                    }
                    // Dismissed whether or not the filter changed.
                    popupWindow.dismiss()
                }
            }
            else -> {
                (target as SelectedStressFragment).run {
                    // Same guard as the activity branch, using filter type 2.
                    if (viewModel.filterType != 2) {
                        viewModel.setFilter(2, 0L, 0L)
                        binding.tvPick.text = getString(R.string.str_str_this_month)
                        viewModel
                        i0_2.a(binding.tvPick)
                    }
                    // The popup closes in both outcomes.
                    popupWindow.dismiss()
                }
            }
        }
    }
}
