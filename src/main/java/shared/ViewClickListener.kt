package shared

import android.view.View
import app.reminder.ui.DatePickerFragment
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

/**
 * action picks the owner type; 2 is the end-date button of ReminderAddNewActivity, the only one
 * used. A mismatched owner throws ClassCastException on click.
 */
class ViewClickListener(private val owner: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = owner as ReminderAddNewActivity
        // Set even when no reminder is loaded and so no picker appears.
        activity.viewModel.isStartDate = false
        activity.viewModel.reminder.value?.let {
            DatePickerFragment.newInstance(it.getEndDate())
                .show(activity.supportFragmentManager, DatePickerFragment::class.java.name)
        }
    }
}
