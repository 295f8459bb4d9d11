/*
 * When its switch changes, sets the binding's maleRadio to the opposite state. It also sets
 * neverEndDate to false on the owner's current reminder in either direction, and skips that step
 * when no reminder is loaded.
 */
package app.dialog2

import android.widget.CompoundButton
import app.binding.DialogInputBinding

class ToggleOffListener(val owner: ReminderAddNewDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val DEFAULT_TYPE = ReminderAddNewDialog.DEFAULT_TYPE
        val ownerDialog = owner
        (ownerDialog.binding as DialogInputBinding)
            .maleRadio.setChecked(!checked)
        ownerDialog.viewModel.reminder.value?.neverEndDate = false
    }

}
