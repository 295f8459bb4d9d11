/*
 * Enforces a 50-character limit on a reminder title. Text within the limit is stored in the view
 * model and shown as a count, for example 12/50. Longer text is replaced by the stored title, with
 * the cursor placed at its end.
 */
package listeners

import app.binding.EditReminderBinding
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity

class TitleFormatCoroutine(private val text: CharSequence?, private val activity: ReminderEditActivity) {
    fun format() {
        // A null text becomes the string "null", which counts as 4 characters.
        val length = text.toString().length
        val binding = activity.binding as EditReminderBinding
        if (length <= 50) {
            activity.viewModel.updateTitle(text.toString())
            val sb = StringBuilder()
            sb.append(text.toString().length)
            sb.append("/50")
            binding.titleCountText.text = sb.toString()
        } else {
            val reminder = activity.viewModel.reminderLiveData.value ?: return
            binding.titleInput.tag = "edttitle"
            binding.titleInput.setText(reminder.title)
            binding.titleInput.setSelection(reminder.title.length)
        }
    }
}
