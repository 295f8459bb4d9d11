package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel

class DetailGetReminderCoroutine(
    private val viewModel: ReminderDetailViewModel
) {
    suspend fun run() {
        // Throws NullPointerException when b returns null for extra_reminder_id.
        viewModel.reminderLiveData
            .k(viewModel.remindRepository.findReminder(
                viewModel.savedStateHandle.b<Long>("extra_reminder_id")!!))
    }
}
