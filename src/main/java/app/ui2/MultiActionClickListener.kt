/*
 * One click listener whose type picks the action, with owner and argument cast to whatever that
 * action needs. Type 0 shares a blood sugar row, 1 opens a date range picker, and any other value
 * switches the selected heart rate view to filter 2. A type paired with the wrong objects fails
 * with ClassCastException.
 */
package app.ui2

import android.view.View
import android.widget.PopupWindow
import app.heartrate.DateRangeCallback
import app.heartrate.HeartRateChartFragment
import app.heartrate.SelectedHeartRateFragment
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showDateRangePicker

class MultiActionClickListener(private val owner: Any, private val type: Int, private val argument: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner as BloodRecordAdapter).apply {
                    (argument as BloodRecordAdapter.BloodSugarViewHolder).apply {
                        onShareClick?.invoke(wrapBloodSugar)
                    }
                }
            }

            1 -> {
                // Here owner is the popup and argument is the fragment, the reverse of the else
                // branch.
                val popupWindow = owner as PopupWindow
                (argument as HeartRateChartFragment).apply {
                    popupWindow.dismiss()
                    childFragmentManager.showDateRangePicker(DateRangeCallback(this))
                }
            }

            else -> {
                (owner as SelectedHeartRateFragment).apply {
                    val popupWindow = argument as PopupWindow
                    // Switch to the "this month" filter unless it is already active
                    if (viewModel.filterType != 2) {
                        viewModel.setFilter(2, 0, 0)
                        binding.tvPick.text = getString(R.string.str_str_this_month)
                        i0_2.a(binding.tvPick)
                    }
                    popupWindow.dismiss()
                }
            }
        }
    }
}
