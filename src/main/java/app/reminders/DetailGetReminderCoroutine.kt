package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel

class DetailGetReminderCoroutine(
    private val viewModel: ReminderDetailViewModel
) {
    suspend fun run() {
        // Throws NullPointerException when the saved state holds no extra_reminder_id.
        viewModel.reminderLiveData
            .postValue(viewModel.remindRepository.findReminder(
                viewModel.savedStateHandle.get<Long>("extra_reminder_id")!!))
    }
}
