/*
 * Flips a reminder's enabled flag, resets it to a daily, never-ending reminder for today when
 * reminderId reports zero, saves it and republishes it as the selected reminder.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel
import reminder.Reminder
import java.util.Calendar

class EnableOrDisableReminderCoroutine(private val reminder: Reminder, private val viewModel: RemindViewModel) {

    suspend operator fun invoke() {
        // The flag is flipped first, so reminderId and updateReminder both see the new value.
        reminder.enableReminder = !reminder.enableReminder
        val count = viewModel.remindRepository.reminderId(reminder)
        if (count == 0L) {
            // no upcoming reminder: repeat every day, starting and ending today
            reminder.neverEndDate = true
            reminder.getRepeatTimes().forEach { it.isRemind = true }
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so the stored month follows that numbering.
            reminder.getStartDate().year = calendar.get(Calendar.YEAR)
            reminder.getStartDate().month = calendar.get(Calendar.MONTH)
            reminder.getStartDate().day = calendar.get(Calendar.DAY_OF_MONTH)
            reminder.getEndDate().year = calendar.get(Calendar.YEAR)
            reminder.getEndDate().month = calendar.get(Calendar.MONTH)
            reminder.getEndDate().day = calendar.get(Calendar.DAY_OF_MONTH)
        }
        viewModel.remindRepository.updateReminder(reminder)
        viewModel.remindRepository.deleteReminder(reminder)
        // The list redraws the row from selectedReminder, so its switch shows the new state.
        viewModel.selectedReminder.postValue(reminder)
    }
}
