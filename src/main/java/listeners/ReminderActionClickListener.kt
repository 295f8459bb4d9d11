/*
 * Flag-dispatched click handler. 0 opens the start-date picker on ReminderAddNewActivity, 1 closes
 * FilterDialog, 2 calls updateOrder(false), 3 opens a time picker in AddBloodSugarFragment, 4
 * shows the watch-video button, and other flags flip HeartRateFragment's action buttons. The obj
 * must match the flag's type or the cast throws.
 */
package listeners

import android.view.View
import heartrate.HeartRateDetailFragment
import app.reminder.ui.DatePickerFragment
import app.reminder.ui.TimePickerFragment
import app.ui.bloodsugar.AddBloodSugarFragment
import app.heartrate.dialog.SortStressDialog
import app.tracker.HeartRateFragment
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
import dialog.FilterDialog
import app.utils.KeyboardUtils

class ReminderActionClickListener(private val obj: Any, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val activity = obj as ReminderAddNewActivity
                // The flag is set even when the reminder value is null and no picker appears.
                activity.viewModel.isStartDate = true
                activity.viewModel.reminder.value?.let {
                    DatePickerFragment.newInstance(it.getStartDate())
                        .show(activity.supportFragmentManager, DatePickerFragment::class.java.name)
                }
            }
            1 -> (obj as FilterDialog).dismiss()
            2 -> (obj as SortStressDialog).updateOrder(false)
            3 -> {
                val fragment = obj as AddBloodSugarFragment
                val context = fragment.requireContext()
                // The keyboard is hidden from edtBloodValue first, and then the time picker is
                // shown as a child dialog.
                KeyboardUtils.hideKeyboard(context, fragment.binding.edtBloodValue)
                TimePickerFragment().show(fragment.childFragmentManager, TimePickerFragment::class.java.name)
            }
            4 -> (obj as HeartRateDetailFragment).showWatchVideoButton()
            else -> (obj as HeartRateFragment).let {
                // The flag is flipped first and the new value is passed on. For example, false
                // becomes true, and then toggleActionButtons(true) runs.
                it.fabAction = !it.fabAction
                it.toggleActionButtons(it.fabAction)
            }
        }
    }
}
