/*
 * Tap handler for the remaining popup rows, with the same target, caseIndex, payload order as
 * PeriodPopupClickListener. Its period cases pick period 2 for the activity and the stress chart,
 * and period 1 for the heart rate chart. Each skips the reload when that period is already active
 * and always closes the popup. Case 1 passes a blood sugar row to onItemClick and redraws it, and
 * case 2 stages the AM filter.
 */
package app.heartrate.ui

import android.view.View
import android.widget.PopupWindow
import app.ui2.BloodRecordAdapter
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import app.ui.stress.StressChartFragment
import dialog.FilterDetailDialog

class SugarPeriodPopupClickListener(
    private val target: Any,
    private val caseIndex: Int,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // HeartRateHistoryActivity period popup — this month (period 2)
                val activity = target as com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
                val window = payload as PopupWindow
                // Period 2 is shown as this month; the two 0L bounds accompany every fixed period
                // in these listeners.
                if (activity.viewModel.filterType != 2) {
                    activity.viewModel.setRange(
                        2,
                        0L,
                        0L
                    )
                    activity.binding.tvPick.text =
                        activity.getString(R.string.str_str_this_month)
                    // Computed from the label just set above.
                    activity.viewModel.currentRangeType = i0_2.a(activity.binding.tvPick)
                }
                window.dismiss()
            }
            1 -> {
                val adapter = target as BloodRecordAdapter
                val holder = payload as BloodRecordAdapter.BloodSugarViewHolder
                // The redraw below runs even when onItemClick is unset.
                adapter.onItemClick?.invoke(holder.wrapBloodSugar)
                val pos = adapter.items.indexOf(holder.wrapBloodSugar)
                adapter.notifyItemChanged(pos)
            }
            2 -> {
                // Selects pendingIndex = 1 ("AM")
                val dialog = target as FilterDetailDialog
                val window = payload as PopupWindow
                // Only the staged index and the label change here; the shown code that applies a
                // FilterDetailDialog selection is PopupDismissListener case 1, which runs when a
                // popup is dismissed.
                dialog.pendingIndex = 1
                dialog.binding.timeText.text = dialog.getString(R.string.str_str_am)
                window.dismiss()
            }
            3 -> {
                // HeartRateChartFragment period popup — all time (period 1)
                val detail = target as app.heartrate.HeartRateChartFragment
                val window = payload as PopupWindow
                if (detail.viewModel.filterType != 1) {
                    detail.viewModel.setRange(
                        1,
                        0L,
                        0L
                    )
                    detail.binding.tvPick.text = detail.getString(R.string.str_str_all_time)
                }
                window.dismiss()
            }
            else -> {
                // StressChartFragment period popup — this month (period 2)
                val fragment = target as StressChartFragment
                val window = payload as PopupWindow
                // Unlike the activity case, the stress chart branch sets no currentRangeType.
                if (fragment.viewModel.filterType != 2) {
                    fragment.viewModel.setRange(
                        2,
                        0L,
                        0L
                    )
                    fragment.binding.tvPick.text =
                        fragment.getString(R.string.str_str_this_month)
                }
                window.dismiss()
            }
        }
    }
}
