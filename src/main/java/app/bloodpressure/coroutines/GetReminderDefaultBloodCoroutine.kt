package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel

class GetReminderDefaultBloodCoroutine(private val model: DetailHistoryModel) {
    suspend operator fun invoke() {
        val reminder =
            model.remindRepository.findReminder(1L)

        // Falls back to defaultReminderProvider when no reminder with id 1 is stored.
        if (reminder != null) {
            model.chartData.value = reminder
        } else {
            model.chartData.value = model.defaultReminderProvider.defaultReminder
        }
    }
}
