package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel

class AddNewGetReminderCoroutine(
    private val viewModel: ReminderAddNewViewModel
) {
    suspend fun run() {
        // createReminder takes the view model's reminderType; the result is posted.
        viewModel.reminderLiveData
            .postValue(viewModel.remindRepository.createReminder(
                viewModel.reminderType))
    }
}
