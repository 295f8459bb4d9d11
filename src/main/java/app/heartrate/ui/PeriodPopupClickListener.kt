/*
 * Handles taps on popup rows for several screens, choosing the action by caseIndex and casting
 * target and payload to the types that case expects, so a caller that passes a mismatched pair
 * gets a ClassCastException on the tap. The period rows switch the view model to period 3, update
 * the tvPick label and close the popup. The adapter row forwards a share request, and the dialog
 * row stages a time filter.
 */
package app.heartrate.ui

import android.view.View
import android.widget.PopupWindow
import app.ui2.BloodRecordAdapter
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import app.ui.stress.StressChartFragment
import dialog.FilterDetailDialog

class PeriodPopupClickListener(
    private val target: Any,
    private val caseIndex: Int,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // HeartRateHistoryActivity period popup — this week (period 3)
                val activity = target as com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
                val window = payload as PopupWindow
                // Tapping the period already in force skips the reload and the label change, but
                // the popup still closes.
                if (activity.viewModel.filterType != 3) {
                    activity.viewModel.setRange(
                        3,
                        0L,
                        0L
                    )
                    activity.binding.tvPick.text = activity.getString(R.string.str_str_this_week)
                    // Runs after the label is set, so currentRangeType is computed from the new
                    // text.
                    activity.viewModel.currentRangeType = i0_2.a(activity.binding.tvPick)
                }
                window.dismiss()
            }
            1 -> {
                val adapter = target as BloodRecordAdapter
                val holder = payload as BloodRecordAdapter.BloodPressureViewHolder
                // Nothing happens when onShareClick is unset; unlike the blood sugar rows, no item
                // refresh follows.
                adapter.onShareClick?.invoke(holder.wrapBlood)
            }
            2 -> {
                // Selects pendingIndex = 0 ("None")
                val dialog = target as FilterDetailDialog
                val window = payload as PopupWindow
                dialog.pendingIndex = 0
                dialog.binding.timeText.text = dialog.getString(R.string.str_str_none)
                window.dismiss()
            }
            else -> {
                // StressChartFragment period popup — this week (period 3)
                val fragment = target as StressChartFragment
                val window = payload as PopupWindow
                if (fragment.viewModel.filterType != 3) {
                    fragment.viewModel.setRange(
                        3,
                        0L,
                        0L
                    )
                    fragment.binding.tvPick.text = fragment.getString(R.string.str_str_this_week)
                }
                window.dismiss()
            }
        }
    }
}
