/*
 * Loads the reminder whose id is stored under extra_reminder_id in the edit view model's saved
 * state, and posts it to reminderLiveData.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel

class EditGetReminderCoroutine(
    private val viewModel: ReminderEditViewModel
) {
    suspend fun run() {
        // A saved state without extra_reminder_id throws NullPointerException here.
        viewModel.reminderLiveData
            .postValue(viewModel.remindRepository.findReminder(
                viewModel.savedStateHandle.get<Long>("extra_reminder_id")!!))
    }
}
