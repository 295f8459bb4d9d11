/*
 * Publishes the stored reminder with id 2 to heartRateSummary, or the provider's default reminder
 * when none is stored, using postValue so it can run off the main thread.
 */
package app.heartrate.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel

object ReminderDefaultHrCoroutine {
    suspend operator fun invoke(model: HeartRateDetailViewModel) {
        val reminder = model.remindRepository.findReminder(2L)
        if (reminder != null) {
            model.heartRateSummary.postValue(reminder)
        } else {
            model.defaultReminderProvider.defaultReminder.let { rm ->
                model.heartRateSummary.postValue(rm)
            }
        }
    }
}
