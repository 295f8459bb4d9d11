/*
 * Applies typed title text to a ReminderAddNewDialog. Accepted text goes to the view model and
 * updates the counter label, while oversized text is reverted in the input.
 */
package app.dialog2

import app.binding.DialogInputBinding

class ReminderTitleFormatJob(
    private val text: CharSequence,
    private val dialog: ReminderAddNewDialog
) {
    // Titles are limited to 50 characters; longer input is replaced by the stored title.
    fun run() {
        if (text.toString().length <= 50) {
            // For 12 characters the label reads 12/50, and text of exactly 50 characters is still
            // accepted.
            dialog.viewModel.updateTitle(text.toString())
            (dialog.binding as DialogInputBinding).fourthLabel.text = "${text.toString().length}/50"
        } else {
            dialog.viewModel.reminderLiveData.value?.let {
                (dialog.binding as DialogInputBinding).diastolicInput.tag = "edttitle"
                (dialog.binding as DialogInputBinding).diastolicInput.setText(it.title)
                (dialog.binding as DialogInputBinding).diastolicInput.setSelection(it.title.length)
            }
        }
    }
}
