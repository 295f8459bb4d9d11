package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel

class EditGetReminderCoroutine(
    private val viewModel: ReminderEditViewModel
) {
    suspend fun run() {
        // A null result from b for extra_reminder_id throws NullPointerException here.
        viewModel.reminderLiveData
            .k(viewModel.remindRepository.findReminder(
                viewModel.savedStateHandle.b<Long>("extra_reminder_id")!!))
    }
}
