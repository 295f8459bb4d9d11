/*
 * Looks up the reminder stored under id 1 on the IO dispatcher. It then publishes that reminder to
 * chartData, or the provider's default reminder when the lookup returns null.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReminderDefaultBloodCoroutine(private val model: DetailHistoryModel) {
    suspend operator fun invoke() {
        val reminder =
            withContext(Dispatchers.IO) { model.remindRepository.findReminder(1L) }

        if (reminder != null) {
            model.chartData.value = reminder
        } else {
            model.chartData.value = model.defaultReminderProvider.defaultReminder
        }
    }
}
