/*
 * Mirrors FirstToggleListener. It keeps the "on" radio opposite to this button and sets
 * neverEndDate to true on every change, checked or unchecked.
 */
package listeners

import android.widget.CompoundButton
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

class SecondToggleListener(private val activity: ReminderAddNewActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.apply {
            getBinding().onRadio.isChecked = !isChecked
            // When the reminder value is null, only the radio flips.
            viewModel.reminder.value?.apply {
                neverEndDate = true
            }
        }
    }
}
