/*
 * Loads every reminder, turns off enabled ones that have an end date and a zero reminderId count,
 * and posts the list to the view model.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel

class GetRemindersCoroutine(private val viewModel: RemindViewModel) {

    suspend operator fun invoke() {
        val reminders = viewModel.remindRepository.getAllReminders()
        reminders.forEach { reminder ->
            val count = viewModel.remindRepository.reminderId(reminder)
            if (reminder.enableReminder
                && !reminder.neverEndDate
                && count == 0L
            ) {
                reminder.enableReminder = false
            }
            viewModel.remindRepository.deleteReminder(reminder)
        }
        // A fresh ArrayList is posted, so observers receive a new list object.
        viewModel.reminders.postValue(ArrayList(reminders))
    }
}
