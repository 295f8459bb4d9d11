/*
 * When its switch changes, sets femaleRadio to the opposite of the new state. It also sets
 * neverEndDate to true on the current reminder whether the switch was checked or unchecked,
 * provided a reminder is loaded.
 */
package app.dialog2

import android.widget.CompoundButton
import app.binding.DialogInputBinding

class ToggleOnListener(val owner: ReminderAddNewDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val DEFAULT_TYPE = ReminderAddNewDialog.DEFAULT_TYPE
        val ownerDialog = owner
        (ownerDialog.binding as DialogInputBinding)
            .femaleRadio.setChecked(!checked)
        ownerDialog.viewModel.reminder.value?.neverEndDate = true
    }

}
