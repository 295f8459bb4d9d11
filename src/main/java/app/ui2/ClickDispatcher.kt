/*
 * Handles clicks for three unrelated screens in one listener, where action decides how owner and
 * argument are cast. Action 0 treats them as the record adapter and a blood sugar holder, 1 as a
 * heart rate chart fragment and a popup, and any other value as a selected heart rate fragment and
 * a popup. A mismatched pair throws ClassCastException when clicked.
 */
package app.ui2

import android.view.View
import android.widget.PopupWindow
import app.heartrate.HeartRateChartFragment
import app.heartrate.SelectedHeartRateFragment
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R

/** Click listener shared by several screens; [action] selects which handler runs. */
class ClickDispatcher(private val owner: Any, private val action: Int, private val argument: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val adapter = owner as BloodRecordAdapter
                val holder = argument as BloodRecordAdapter.BloodSugarViewHolder
                val onDeleteClick = adapter.onDeleteClick
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(holder.wrapBloodSugar)
                }
            }
            1 -> {
                val fragment = owner as HeartRateChartFragment
                val popupWindow = argument as PopupWindow
                // Only switches to filter 2 when it is not already active, so repeated taps leave
                // the range and label untouched; the popup closes either way.
                if (fragment.viewModel.filterType != 2) {
                    fragment.viewModel.setRange(2, 0L, 0L)
                    fragment.binding.tvPick.text = fragment.getString(R.string.str_str_this_month)
                }
                popupWindow.dismiss()
            }
            else -> {
                val fragment = owner as SelectedHeartRateFragment
                val popupWindow = argument as PopupWindow
                if (fragment.viewModel.filterType != 3) {
                    fragment.viewModel.setRange(3, 0L, 0L)
                    fragment.binding.tvPick.text = fragment.getString(R.string.str_str_this_week)
                    // currentRangeType is derived from the label just written, so it must come
                    // after that assignment.
                    fragment.viewModel.currentRangeType = i0_2.a(fragment.binding.tvPick)
                }
                popupWindow.dismiss()
            }
        }
    }
}
