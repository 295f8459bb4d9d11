/*
 * A second tap handler for the same popups, again dispatched on caseIndex with per-case casts of
 * payload and target. Its cases open a custom date-range picker, toggle a blood sugar row's check,
 * stage the PM time filter, and apply fixed periods to two heart rate fragments. The field order
 * differs from the sibling listeners: payload comes first and target last.
 */
package app.heartrate.ui

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.ui2.BloodRecordAdapter
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showDateRangePicker
import app.ui.stress.DateRangeSelectionHandler
import app.ui.stress.StressChartFragment
import dialog.FilterDetailDialog

class PopupActionClickListener(
    private val payload: Any,
    private val caseIndex: Int,
    private val target: Any,
) : View.OnClickListener {

    /**
     * Reorders its arguments into the primary order, so payload is the window and target is the
     * fragment. That fits the cases whose target is a fragment and whose payload is a PopupWindow.
     */
    constructor(
        fragment: Fragment,
        window: PopupWindow,
        caseIndex: Int,
    ) : this(window, caseIndex, fragment)

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // HeartRateHistoryActivity period popup — custom date range picker
                val window = payload as PopupWindow
                val activity = target as com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
                // The popup is closed before the picker opens; the chosen range is handled by
                // DateRangeLabelUpdater, which holds the activity.
                window.dismiss()
                activity.supportFragmentManager.showDateRangePicker(
                    DateRangeLabelUpdater(activity)
                )
            }
            1 -> {
                val adapter = payload as BloodRecordAdapter
                val holder = target as BloodRecordAdapter.BloodSugarViewHolder
                adapter.onCheckChange?.invoke(holder.wrapBloodSugar)
                // The row position is looked up by equality after the callback has run, and the
                // row is redrawn so its check state is shown again.
                val pos = adapter.items.indexOf(holder.wrapBloodSugar)
                adapter.notifyItemChanged(pos)
            }
            2 -> {
                // Selects pendingIndex = 2 ("PM")
                val dialog = target as FilterDetailDialog
                val window = payload as PopupWindow
                // Across these listeners, pendingIndex 0 stands for None, 1 for AM and 2 for PM.
                dialog.pendingIndex = 2
                dialog.binding.timeText.text = dialog.getString(R.string.str_str_pm)
                window.dismiss()
            }
            3 -> {
                // HeartRateChartFragment period popup — this week (period 3)
                val detail = target as app.heartrate.HeartRateChartFragment
                val window = payload as PopupWindow
                if (detail.viewModel.filterType != 3) {
                    detail.viewModel.setRange(
                        3,
                        0L,
                        0L
                    )
                    detail.binding.tvPick.text = detail.getString(R.string.str_str_this_week)
                }
                window.dismiss()
            }
            4 -> {
                // SelectedHeartRateFragment period popup — all time (period 1)
                val selected = target as app.heartrate.SelectedHeartRateFragment
                val window = payload as PopupWindow
                if (selected.viewModel.filterType != 1) {
                    selected.viewModel.setRange(1, 0L, 0L)
                    selected.binding.tvPick.text = selected.getString(R.string.str_str_all_time)
                    // As in the activity case, currentRangeType is derived from the updated label;
                    // the HeartRateChartFragment case above does not set it.
                    selected.viewModel.currentRangeType = i0_2.a(selected.binding.tvPick)
                }
                window.dismiss()
            }
            else -> {
                // StressChartFragment period popup — custom date range picker
                val window = payload as PopupWindow
                val fragment = target as StressChartFragment
                window.dismiss()
                fragment.childFragmentManager.showDateRangePicker(
                    DateRangeSelectionHandler(fragment)
                )
            }
        }
    }
}
