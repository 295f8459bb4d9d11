/*
 * Flips the reminder's enable flag, and resets its dates and repeat days when the repository's
 * reminderId returns zero. It then calls updateReminder, turns the flag off, and calls
 * deleteReminder followed by saveReminder. Last, it posts DeleteReminderEvent on the main thread
 * for subscribers.
 */
package app.reminders

import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel
import events.DeleteReminderEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import reminder.Reminder
import java.util.Calendar

class DeleteReminderCoroutine(
    private val reminder: Reminder,
    private val viewModel: ReminderEditViewModel
) {
    suspend fun run() {
        // The toggled value is kept only until the flag is forced to false further down. Only the
        // updateReminder call sees it.
        reminder.enableReminder =
            !reminder.enableReminder
        // A zero result resets the reminder: never ending, all repeat times on, dates set to today
        if (viewModel.remindRepository.reminderId(
                reminder) == 0L) {
            reminder.neverEndDate = true
            for (i in reminder.getRepeatTimes()) {
                i.isRemind = true
            }
            // Calendar.MONTH is zero-based, so in March both dates get month 2. Start and end are
            // both set to today.
            Calendar.getInstance().apply {
                reminder.getStartDate().year = get(
                    Calendar.YEAR)
                reminder.getStartDate().month =
                    get(Calendar.MONTH)
                reminder.getStartDate().day =
                    get(Calendar.DAY_OF_MONTH)

                reminder.getEndDate().year =
                    get(Calendar.YEAR)
                reminder.getEndDate().month =
                    get(Calendar.MONTH)
                reminder.getEndDate().day =
                    get(Calendar.DAY_OF_MONTH)
            }
        }
        viewModel.remindRepository
            .updateReminder(reminder)
        // A deleted reminder keeps no alarm, whatever the flag was before the toggle.
        reminder.enableReminder = false
        viewModel.remindRepository
            .deleteReminder(reminder)
        viewModel.remindRepository
            .saveReminder(reminder)

        // EventBus delivers to default-mode subscribers on the posting thread, so posting from
        // Main lets them touch the UI.
        withContext(Dispatchers.Main) {
            EventBus.getDefault()
                .post(DeleteReminderEvent)
        }
    }

}
