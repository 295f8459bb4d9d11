/*
 * Applies the same enable and empty-times preparation as AddNewReminderCoroutine, then updates the
 * existing row instead of inserting, and returns the same reminder object rather than a copy.
 */
package app.reminders

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import reminder.Reminder

class SaveUpdateCoroutine(private val viewModel: BaseReminderViewModel) {

    suspend operator fun invoke(): Reminder? {
        // Returns null without touching the repository when no reminder is loaded.
        val reminder = viewModel.reminder.value ?: return null

        withContext(IO) {
            viewModel.reminder.value?.run {
                val hasRepeatTimes = viewModel.remindRepository.reminderId(this) != 0L
                        && this.getRepeatTimes().any { it.isRemind }

                this.enableReminder = hasRepeatTimes
                if (this.times.isEmpty())
                    this.times.addAll(viewModel.remindRepository.getPendingReminders())

            }
        }
        viewModel.remindRepository.updateReminder(reminder)
        return reminder
    }
}
