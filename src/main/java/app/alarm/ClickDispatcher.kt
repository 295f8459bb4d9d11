/*
 * Handles a click in one of five ways picked by the type code. It casts the untyped target to the
 * class that branch needs, so a target that doesn't match its type fails with ClassCastException
 * only when the click happens. Types 2 and 3 work the same way: each inflates the same four-option
 * time popup, activates an icon on the fragment and wires each option to a listener holding the
 * popup and the fragment. Each then sets a dismiss listener and drops the popup under the clicked
 * view. The other types make a single call on the target.
 */
package app.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.heartrate.HeartRateChartFragment
import app.heartrate.ListDismissListener
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.ui.PopupActionClickListener
import app.heartrate.ui.SugarPeriodPopupClickListener
import app.binding.ChartSummaryBinding
import app.binding.SelectableCompactItemBinding
import app.chart.listeners.TimeRangeSelectListener
import app.chart.listeners.WeekOptionListener
import app.ui2.MultiActionClickListener
import app.ui2.PopupActionClickListener2
import com.bloodpressuretracker.heartrate.healthly.R
import dialog.FilterDetailDialog
import history.AllTimeClickListener
import history.PopupDismissListener2
import history.SelectedBloodFragment
import history.ThisWeekClickListener

/**
 * One [View.OnClickListener] class with several behaviours, chosen by [type]:
 *   0 → [AlarmScheduler.cancelAlarms] for the given context
 *   1 → toggle the order's arm flag in [FilterDetailDialog] and refresh it
 *   2 → open the time-range popup for [SelectedBloodFragment]
 *   3 → open the time-range popup for [HeartRateChartFragment]
 *   any other → [SelectedHeartRateFragment.updateSelection]
 */
class ClickDispatcher(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val ctx = target as Context
                AlarmScheduler.cancelAlarms(0, ctx)
            }
            1 -> {
                val dialog = target as FilterDetailDialog
                val order = dialog.order
                // Any arm value other than 1 becomes 1 and 1 becomes 0, so 0 → 1, 1 → 0 and 2 → 1;
                // the flip comes before refreshSelections so the dialog redraws with the new
                // value.
                if (order.arm != 1) order.arm = 1 else order.arm = 0
                dialog.refreshSelections()
            }
            2 -> {
                val fragment = target as SelectedBloodFragment
                // Inflated with no parent because the PopupWindow, not a view tree, hosts this
                // view.
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupView.findViewById<TextView>(R.id.tvDatePick)
                (fragment.binding as SelectableCompactItemBinding).imageView.setActivated(true)
                // The width follows the clicked view's measured width so the dropdown lines up
                // with it; the last argument makes the popup focusable.
                val popup = PopupWindow(popupView, view.getMeasuredWidth(), -2, true)
                // The !! throws if the order LiveData has no value yet; the four option listeners
                // all share this one object.
                val order = fragment.viewModel.orderLiveData.value!!.copy()
                tvAllTime.setOnClickListener(AllTimeClickListener(popup, order, fragment))
                tvThisWeek.setOnClickListener(ThisWeekClickListener(popup, order, fragment))
                tvThisMonth.setOnClickListener(TimeRangeSelectListener(fragment, order, popup, 1))
                tvDatePick.setOnClickListener(WeekOptionListener(popup, order, fragment))
                popup.setOnDismissListener(PopupDismissListener2(fragment))
                // The y offset of -20 pixels lifts the popup 20 pixels up over the bottom of the
                // anchor.
                popup.showAsDropDown(view, 0, -20)
            }
            3 -> {
                val fragment = target as HeartRateChartFragment
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupView.findViewById<TextView>(R.id.tvDatePick)
                fragment.binding.iconFirst.setActivated(true)
                val popup = PopupWindow(popupView, view.getMeasuredWidth(), -2, true)
                // Unlike type 2, no order object is built here; each option listener gets only the
                // fragment, the popup and a number.
                tvAllTime.setOnClickListener(SugarPeriodPopupClickListener(fragment, 3, popup))
                tvThisWeek.setOnClickListener(PopupActionClickListener(fragment, popup, 3))
                tvThisMonth.setOnClickListener(PopupActionClickListener2(fragment, 1, popup))
                tvDatePick.setOnClickListener(MultiActionClickListener(popup, 1, fragment))
                popup.setOnDismissListener(ListDismissListener(fragment))
                popup.showAsDropDown(view, 0, -20)
            }
            else -> {
                // Reached for every type other than 0 to 3, negative values included.
                val fragment = target as SelectedHeartRateFragment
                fragment.updateSelection()
            }
        }
    }
}
