/*
 * Click listener shared by several screens, where type chooses both the action and the fragment
 * class the stored fragment is cast to. Type 0 selects one sort direction in a SortSugarDialog,
 * and type 1 moves an EditRangeBloodSugarFragment's view model to index 1. Any other type opens a
 * time-filter popup for a SelectedStressFragment, and each of its options gets a listener that
 * also holds the popup window. A fragment of the wrong class for the given type throws
 * ClassCastException on click.
 */
package app.ui.sheets

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.ItemReminderBinding
import app.stress.ui.PopupMonthFilterListener
import app.stress.ui.PopupPeriodFilterListener
import app.ui.bloodsugar.EditRangeBloodSugarFragment
import app.ui.stress.AllTimeFilterClick
import app.ui.stress.PopupDismissListener
import app.ui.stress.SelectedStressFragment
import app.ui.stress.ThisWeekFilterClick
import com.bloodpressuretracker.heartrate.healthly.R

class ClickDispatcher(private val type: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = fragment as SortSugarDialog
                dialog.updateOrder(true)
            }
            1 -> {
                val fragment = fragment as EditRangeBloodSugarFragment
                val viewModel = fragment.viewModel
                val currentIndex = viewModel.index.value
                // Writes 1 only when the index is null or holds a different value, so a repeated
                // click leaves the value as it is.
                if (currentIndex == null || currentIndex != 1) {
                    viewModel.index.value = 1
                }
            }
            else -> {
                val fragment = fragment as SelectedStressFragment
                // Inflated with a null parent because the view is attached to the PopupWindow, not
                // to the fragment's hierarchy.
                val popupView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_time_chart, null)
                val allTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val thisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val thisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val selectPeriod = popupView.findViewById<TextView>(R.id.tvDatePick)
                (fragment.binding as ItemReminderBinding).ivDrop.isActivated = true
                // The popup is as wide as the clicked view, its height -2 is WRAP_CONTENT, and
                // true makes it focusable.
                val popupWindow = PopupWindow(popupView, view.measuredWidth, -2, true)
                allTime.setOnClickListener(AllTimeFilterClick(popupWindow, fragment))
                thisWeek.setOnClickListener(ThisWeekFilterClick(popupWindow, fragment))
                thisMonth.setOnClickListener(PopupMonthFilterListener(fragment, popupWindow, 1))
                selectPeriod.setOnClickListener(PopupPeriodFilterListener(popupWindow, fragment))
                popupWindow.setOnDismissListener(PopupDismissListener(fragment))
                // Anchored below the clicked view and shifted up by 20 pixels so it overlaps the
                // anchor slightly.
                popupWindow.showAsDropDown(view, 0, -20)
            }
        }
    }
}
