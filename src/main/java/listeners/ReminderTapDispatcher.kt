/*
 * Provides a click listener where kind picks the action and the type owner is cast to. Kind 0
 * opens a date picker seeded with the edited reminder's end date, and 1 sets sort order 0 on a
 * sort dialog. Any other value shows the heart rate measure dialog. A mismatched owner makes the
 * cast throw.
 */
package listeners

import android.view.View
import app.heartrate.HeartRateMeasureFragment
import app.reminder.ui.DatePickerFragment
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity

class ReminderTapDispatcher(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner as ReminderEditActivity
                // The flag is set to false before the picker is shown, so it is already false when
                // the pick comes back.
                activity.viewModel.isStartDate = false
                // With no reminder loaded, the tap only clears isStartDate.
                val reminder = activity.viewModel.reminderLiveData.value ?: return
                DatePickerFragment.Factory.newInstance(reminder.getEndDate())
                    .show(activity.supportFragmentManager, DatePickerFragment::class.java.name)
            }
            1 -> {
                val sortDialog = owner as dialog.SortDialog
                sortDialog.viewModel.setSortOrder(0)
            }
            else -> {
                val h0 = owner as HeartRateMeasureFragment
                h0.showMeasureDialog()
            }
        }
    }
}
