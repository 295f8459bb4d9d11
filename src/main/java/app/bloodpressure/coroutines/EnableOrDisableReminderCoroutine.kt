/*
 * Toggles a reminder's enabled flag, writes it through the remind repository, and then posts
 * DeleteReminderEvent on the default EventBus. When the repository reports id 0 for the reminder,
 * defaults are filled in first: no end date, every repeat time set to remind, and today's date as
 * both the start and the end date.
 */
package app.bloodpressure.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import org.greenrobot.eventbus.EventBus
import events.DeleteReminderEvent
import reminder.Reminder
import java.util.Calendar

class EnableOrDisableReminderCoroutine(private val model: DetailHistoryModel,
                                       private val reminder: Reminder
) {
    suspend operator fun invoke() {
        model.isLoading.value = false
        reminder.isEnableReminder = !reminder.isEnableReminder
        if (reminder.isEnableReminder) {
            // This check runs only when the toggle has just enabled the reminder; a null lookup
            // under id 1 empties the repository.
            if (model.remindRepository.findReminder(1L) == null) {
                model.remindRepository.clearAll()
            }
        }

        if (model.remindRepository.reminderId(reminder) == 0L) {
            reminder.isNeverEndDate = true
            for (time in reminder.getRepeatTimes()) {
                time.isRemind = true
            }
            val calendar = Calendar.getInstance()
            reminder.getStartDate().year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from zero, so January is stored as 0.
            reminder.getStartDate().month = calendar[Calendar.MONTH]
            reminder.getStartDate().day = calendar[Calendar.DAY_OF_MONTH]

            reminder.getEndDate().year = calendar[Calendar.YEAR]
            reminder.getEndDate().month = calendar[Calendar.MONTH]
            reminder.getEndDate().day = calendar[Calendar.DAY_OF_MONTH]
        }
        model.remindRepository.updateReminder(reminder)
        model.remindRepository.deleteReminder(reminder)
        model.isLoading.value = true

        EventBus.getDefault().post(DeleteReminderEvent)
    }
}
