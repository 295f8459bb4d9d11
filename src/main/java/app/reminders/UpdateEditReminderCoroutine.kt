/*
 * Refreshes one entry of the view model's reminder list. It finds the entry with the given id and
 * reloads it from the repository on the IO dispatcher, replacing it in the same list position. It
 * then passes that reminder to deleteReminder and sets it as selectedReminder.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateEditReminderCoroutine(
    private val reminderId: Long,
    private val model: RemindViewModel
) {
    suspend fun run() {
        // An id of -1, a list that is not yet loaded, or no matching entry each end the run with
        // nothing changed.
        if (reminderId == -1L) return

        val reminders = model.reminders.value ?: return

        val findResult =
            reminders.find { x -> x.reminderId == reminderId }
                ?: return

        val position =
            reminders.indexOf(findResult)

        // Reload the edited reminder from storage and replace the stale copy in the list
        reminders[position] =
            withContext(Dispatchers.IO) {
                model.remindRepository
                    .findReminder(reminderId)
            }!!

        model.remindRepository.deleteReminder(
            reminders[position]
        )
        // setValue must run on the main thread, so run() has to be called there; only the lookup
        // moves to IO.
        model.selectedReminder.setValue(
            reminders[position]
        )
    }

}
