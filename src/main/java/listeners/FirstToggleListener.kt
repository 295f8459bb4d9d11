/*
 * Keeps the "never" radio opposite to this button and sets the reminder's neverEndDate to false on
 * every change, whether the button was checked or unchecked.
 */
package listeners

import android.widget.CompoundButton
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

class FirstToggleListener(private val activity: ReminderAddNewActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.apply {
            getBinding().neverRadio.isChecked = !isChecked
            // Nothing is written when the reminder value is null, but the radio state still flips.
            viewModel.reminder.value?.apply {
                neverEndDate = false
            }
        }
    }
}
