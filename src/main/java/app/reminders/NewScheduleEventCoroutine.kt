package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel

class NewScheduleEventCoroutine(
    private val time: Long,
    private val viewModel: RemindViewModel
) {
    suspend fun run() {
        // Looks up the reminder by time; the result is posted straight away.
        viewModel.selectedReminder.postValue(viewModel.remindRepository.findReminder(time))
    }
}
