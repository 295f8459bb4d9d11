/*
 * Fetches the reminder for the given time on IO and, if found, appends it to the shown list and
 * reports it through saveStatus.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class NewReminderAddedCoroutine(private val viewModel: RemindViewModel, private val time: Long) {

    suspend fun invoke() {
        val newReminder = withContext(IO) {
            viewModel.remindRepository.findReminder(time)
        }
        newReminder?.run {
            viewModel.remindRepository.deleteReminder(this)
            viewModel.reminders.value?.add(this)
            // Assigning value rather than posting requires the main thread.
            viewModel.saveStatus.value = this
        }
    }
}
