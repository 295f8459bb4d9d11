/*
 * On any change, the never radio is set to the opposite of the switch state, and the loaded
 * reminder, if there is one, gets neverEndDate false.
 */
package listeners

import android.widget.CompoundButton
import app.binding.EditReminderBinding
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity

class ReminderSwitchOffListener(val activity: ReminderEditActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        (activity.binding as EditReminderBinding).neverRadio.isChecked = !z
        activity.viewModel.reminderLiveData.value?.neverEndDate = false
    }
}
