/*
 * One click handler shared by several screens. The flag picks both the action and the type obj is
 * cast to: 0 opens CreateReminderDialog from an AlarmActivity, 1 toggles the FilterDialog level
 * filter, 2 reports the SortStressDialog choice and closes it, and any other value opens
 * DeleteFileDialog. A mismatched obj throws ClassCastException.
 */
package listeners

import android.view.View
import heartrate.HeartRateDetailFragment
import app.heartrate.dialog.SortStressDialog
import app.reminder.ui.CreateReminderDialog
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import dialog.DeleteFileDialog
import dialog.FilterDialog

class DialogClickListener(private val obj: Any, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val activity = obj as AlarmActivity
                CreateReminderDialog().show(
                    activity.supportFragmentManager, CreateReminderDialog::class.simpleName
                )
            }

            1 -> {
                val dialog = obj as FilterDialog
                // A null filter value makes the click do nothing, so the toggle only works once a
                // value has been set.
                if (dialog.getFilterViewModel().levelFilterView.value != null) {
                    val filter = dialog.getFilterViewModel().levelFilterView.value
                    // Toggle the filter between 3 and 0
                    if (filter == null || filter != 3) {
                        // Any value other than 3 becomes 3. For example, 0 or 1 becomes 3, and 3
                        // becomes 0.
                        dialog.getFilterViewModel().setLevelFilter(3)
                    } else {
                        dialog.getFilterViewModel().setLevelFilter(0)
                    }
                }
            }

            2 -> {
                val dialog = obj as SortStressDialog
                // When listener is null, the sort choice is dropped but the dialog still closes.
                dialog.listener?.onSortChanged(dialog.sortMode, dialog.ascending)
                dialog.dismiss()
            }

            else -> {
                val fragment = obj as HeartRateDetailFragment
                // The dialog goes on the fragment's child manager, so it is tied to the fragment
                // rather than the activity.
                DeleteFileDialog().show(
                    fragment.childFragmentManager, DeleteFileDialog::class.simpleName
                )
            }
        }
    }
}
