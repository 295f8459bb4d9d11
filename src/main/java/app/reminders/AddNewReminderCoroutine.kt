/*
 * Prepares the reminder held by the view model and inserts it as a new row, returning a copy that
 * carries the id the insert produced.
 */
package app.reminders

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import reminder.Reminder

class AddNewReminderCoroutine(private val viewModel: BaseReminderViewModel) {

    suspend operator fun invoke(): Reminder? {
        val reminder = viewModel.reminder.value ?: return null

        // enableReminder becomes true only when reminderId gives a nonzero count and at least one
        // repeat time has isRemind set; an empty times list is filled from getPendingReminders.
        withContext(IO) {
            viewModel.reminder.value?.run {
                val hasRepeatTimes = viewModel.remindRepository.reminderId(this) != 0L
                        && this.getRepeatTimes().any { it.isRemind }

                this.enableReminder = hasRepeatTimes
                if (this.times.isEmpty())
                    this.times.addAll(viewModel.remindRepository.getPendingReminders())
            }
        }
        val id =
            viewModel.remindRepository.insertReminder(reminder)
        // Every field is copied from the prepared reminder; only the id comes from insertReminder.
        return Reminder(
            id,
            reminder.name,
            reminder.type,
            reminder.image,
            reminder.title,
            reminder.description,
            reminder.times,
            reminder.repeatTimesC,
            reminder.startDateC,
            reminder.endDateC,
            reminder.neverEndDate,
            reminder.enableReminder
        )
    }
}
