/*
 * Applies a description edit from the reminder form. Text of up to 150 characters is stored
 * through the view model, and the counter shows "n/150". Longer text is rejected by writing the
 * stored description back into the input.
 */
package listeners

import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

class DescriptionFormatter(private val text: CharSequence?, private val activity: ReminderAddNewActivity) {

    fun format() {
        // A null text becomes the string "null" (length 4), so it passes this check and is stored
        // as that text.
        if (text.toString().length <= 150) {
            activity.apply {
                viewModel.updateDescription(text.toString())
                getBinding().descCountText.text = "${text.toString().length}/150"
            }
        } else {
            activity.apply {
                // When the reminder value is null, nothing is restored and the over-long text
                // stays in the input.
                viewModel.reminder.value?.let {
                    getBinding().descriptionInput.apply {
                        tag = "edtDes"
                        setText(it.description)
                        // The cursor is placed after the restored text's last character.
                        setSelection(it.description.length)
                    }
                }
            }
        }
    }
}
