/*
 * Handles clicks chosen by action code on an untyped target. Code 0 builds a time-range dropdown
 * for HeartRateHistoryActivity, passing code 0 to each option listener and to
 * PopupDismissListener. Code 1 toggles a FilterDetailDialog's sort criteria. Code 2 delegates to
 * SelectedBloodSugarFragment.showTimePopup with its current time filter. Any other code finishes
 * the StressActivity that hosts a StressChartFragment. Every branch casts the target, so a code
 * paired with the wrong target type throws ClassCastException.
 */
package app.heartrate.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.bloodsugar.SelectedBloodSugarFragment
import app.ui.stress.StressChartFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import dialog.FilterDetailDialog

class PopupAndActionClickListener (
    private val target: Any,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            DEFAULT_ACTION -> {
                val activity = target as HeartRateHistoryActivity

                // Create the popup window
                val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, null)
                val allTimeOption = popupView.findViewById<TextView>(R.id.tvAllTime)
                val thisWeekOption = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val thisMonthOption = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val customDateOption = popupView.findViewById<TextView>(R.id.tvDatePick)

                // iconEdit is activated before the popup shows. PopupDismissListener later
                // receives the activity when the popup closes.
                activity.binding.iconEdit.isActivated = true

                // The focusable popup is as wide as the clicked view's measured width, and its
                // height wraps its content.
                val popupWindow = PopupWindow(popupView, v.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                // Code 0 selects the HeartRateHistoryActivity branch in each listener. In
                // PopupOptionClickListener that branch switches to all time unless filterType is
                // already 1, then dismisses the popup.
                allTimeOption.setOnClickListener(
                    PopupOptionClickListener(activity, 0, popupWindow)
                )

                thisWeekOption.setOnClickListener(
                    PeriodPopupClickListener(activity,0, popupWindow)
                )

                thisMonthOption.setOnClickListener(
                    SugarPeriodPopupClickListener(activity, 0, popupWindow)
                )

                customDateOption.setOnClickListener(
                    PopupActionClickListener(popupWindow, 0,activity)
                )

                popupWindow.setOnDismissListener(
                    PopupDismissListener(activity, 0)
                )

                // Display the popup window relative to the clicked view (dropdown)
                popupWindow.showAsDropDown(v, 0, -20)
            }

            DATE_PICK_ACTION -> {
                val dialog = target as FilterDetailDialog
                val order = dialog.order

                // Sort criteria toggles between 2 and 0: for example 1 → 2 and 2 → 0. The dialog
                // then redraws from the changed order.
                if (order.sortCriteria != 2) {
                    order.sortCriteria = 2
                } else {
                    order.sortCriteria = 0
                }
                dialog.refreshSelections()
            }
            PERMISSION_ACTION -> {
                val fragment = target as SelectedBloodSugarFragment

                fragment.showTimePopup(v, fragment.viewModel.timeFilter)
            }
            else -> {
                val fragment: Fragment = target as StressChartFragment


                // The host activity is cast to StressActivity, so this code only works for a
                // fragment hosted there.
                val activity = fragment.requireActivity() as StressActivity
                activity.finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_ACTION = 0
        private const val DATE_PICK_ACTION = 1
        private const val PERMISSION_ACTION = 2
    }
}
