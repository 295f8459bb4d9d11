/*
 * Enforces a 150-character limit on a reminder description. Text within the limit is stored in the
 * view model and shown as a count, for example 42/150. Longer text is replaced by the stored
 * description, with the cursor placed at its end.
 */
package listeners

import app.binding.EditReminderBinding
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity

class DescriptionFormatCoroutine(private val text: CharSequence?, private val activity: ReminderEditActivity) {
    fun format() {
        // A null text becomes the string "null", which counts as 4 characters.
        val length = text.toString().length
        val binding = activity.binding as EditReminderBinding
        if (length <= 150) {
            activity.viewModel.updateDescription(text.toString())
            val sb = StringBuilder()
            sb.append(text.toString().length)
            sb.append("/150")
            binding.descCountText.text = sb.toString()
        } else {
            // With no reminder loaded, over-long text is left as typed.
            val reminder = activity.viewModel.reminderLiveData.value ?: return
            binding.descriptionInput.tag = "edtDes"
            binding.descriptionInput.setText(reminder.description)
            binding.descriptionInput.setSelection(reminder.description.length)
        }
    }
}
