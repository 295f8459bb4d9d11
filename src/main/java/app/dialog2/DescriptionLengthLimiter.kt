/*
 * Enforces a 150-character limit on a reminder description in a dialog. Text within the limit is
 * stored in the view model and counted in the label. Longer text is replaced by the reminder's
 * stored description, with the cursor placed at its end.
 */
package app.dialog2

import kotlinx.coroutines.CoroutineScope
import reminder.Reminder

class DescriptionLengthLimiter
    (
    private val text: CharSequence?,
    private val dialog: ReminderAddNewDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, 150 characters are kept and shown as 150/150, while 151 characters trigger
        // the restore, which does nothing if no reminder is loaded.
        if (text.toString().length <= 150) {
            dialog.viewModel.updateDescription(text.toString())
            dialog.binding.firstLabel.setText(text.toString().length.toString() + "/150")
        } else {
            // Too long: restore the last accepted description
            val reminder = dialog.viewModel.reminder.value as Reminder?
            if (reminder != null) {
                dialog.binding.systolicInput.tag = "edtDes"
                dialog.binding.systolicInput.setText(reminder.description)
                dialog.binding.systolicInput.setSelection(reminder.description.length)
            }
        }
    }
}
