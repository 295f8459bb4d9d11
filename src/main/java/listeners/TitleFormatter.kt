/*
 * Applies a title edit from the reminder form. Text of up to 50 characters goes to the view model,
 * and the counter shows "n/50". Longer text is replaced by the stored title.
 */
package listeners

import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

class TitleFormatter(private val text: CharSequence?, private val activity: ReminderAddNewActivity) {

    fun format() {
        // For example, a 51-character paste fails this check, and the input is reset to the stored
        // title. A null text counts as "null" (length 4).
        if (text.toString().length <= 50) {
            activity.apply {
                viewModel.updateTitle(text.toString())

                getBinding().titleCountText.text = "${text.toString().length}/50"
            }
        } else {
            activity.apply {
                // When the reminder value is null, the over-long text is left in the input.
                viewModel.reminder.value?.let {
                    getBinding().titleInput.apply {
                        tag = "edttitle"
                        setText(it.title)
                        // The cursor goes to the end of the restored title.
                        setSelection(it.title.length)
                    }
                }
            }
        }
    }
}
