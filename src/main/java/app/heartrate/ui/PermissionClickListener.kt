/*
 * Maps action codes to click behaviours over an untyped target. Code 0 finishes
 * HeartRateHistoryActivity. Code 1 reports the FilterDetailDialog's order to its listener and then
 * dismisses the dialog. Code 2 dismisses PermissionDialogFragment and shows a long toast. Code 3
 * removes SelectedHeartRateFragment. Any other code opens a time-range dropdown for
 * StressChartFragment, whose four options each get a different listener class with codes 2–5 and
 * the same PopupWindow. PopupDismissListener is given code 2.
 */
package app.heartrate.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import app.binding.StatisticsBinding
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.dialog.PermissionDialogFragment
import app.ui.stress.StressChartFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import dialog.FilterDetailDialog
import extensions.removeFragment

class PermissionClickListener (private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            FINISH_ACT_ACTION -> {
                val activity: Activity = target as HeartRateHistoryActivity
                activity.finish()
            }
            DISMISS_ACTION -> {
                val dialog = target as FilterDetailDialog
                // listener is nullable: with none attached the order is not reported, but the
                // dialog still closes.
                dialog.listener?.onOrderUpdated(dialog.order)
                dialog.dismiss()
            }
            CANCEL_ACTION -> {
                val fragment = target as PermissionDialogFragment
                fragment.dismiss()

                Toast.makeText(fragment.requireContext(), R.string.str_str_camera_permission_des, Toast.LENGTH_LONG).show()
            }
            REMOVE_ACTION -> {
                val fragment = target as SelectedHeartRateFragment
                fragment.removeFragment()
            }
            else -> {
                val fragment = target as StressChartFragment

                val popupWindow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupWindow.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupWindow.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupWindow.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupWindow.findViewById<TextView>(R.id.tvDatePick)

                val binding=fragment.binding as StatisticsBinding
                // iconView is activated as the dropdown opens. The cast requires the fragment's
                // binding to be a StatisticsBinding.
                binding.iconView.isActivated = true

                // Create the PopupWindow
                val popupWindow2 = PopupWindow(popupWindow, v.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                // Set onClick listeners for the TextViews
                tvAllTime.setOnClickListener(PopupOptionClickListener(fragment, 2, popupWindow2))
                // These codes select the StressChartFragment branch in each listener. For example,
                // PopupOptionClickListener sends any code other than 0 or 1, including 2, to that
                // branch.
                tvThisWeek.setOnClickListener(PeriodPopupClickListener(fragment, 3, popupWindow2))
                tvThisMonth.setOnClickListener(SugarPeriodPopupClickListener(fragment, 4, popupWindow2))
                tvDatePick.setOnClickListener(PopupActionClickListener(popupWindow2, 5,fragment))

                // PopupDismissListener gets the fragment and code 2 for when the popup closes.
                // showAsDropDown anchors the popup below the clicked view, raised by 20 px.
                popupWindow2.setOnDismissListener(PopupDismissListener(fragment, 2))

                // Show the popup window as a dropdown
                popupWindow2.showAsDropDown(v, 0, -20)
            }
        }
    }

    companion object {
        private const val FINISH_ACT_ACTION = 0
        private const val DISMISS_ACTION = 1
        private const val CANCEL_ACTION = 2
        private const val REMOVE_ACTION = 3
    }

}
