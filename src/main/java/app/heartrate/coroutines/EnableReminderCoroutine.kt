/*
 * Toggles a reminder's enabled flag and saves it through the reminder repository. loadingState is
 * false while the work runs and true once it is done, after which an event is posted on the
 * default EventBus.
 */
package app.heartrate.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel
import java.util.Calendar
import reminder.Reminder
import events.DeleteReminderEvent

object EnableReminderCoroutine {
    suspend operator fun invoke(model: HeartRateDetailViewModel, reminder: Reminder) {
        model.loadingState.value = false
        reminder.enableReminder = !reminder.enableReminder
        if (reminder.enableReminder) {
            val findReminder = model.remindRepository.findReminder(2L)
            // Turning a reminder on when no reminder with id 2 is stored first clears every stored
            // reminder.
            if (findReminder == null) {
                model.remindRepository.clearAll()
            }
        }

        // A reminder id of 0 marks a reminder that is not yet stored: it gets no end date, every
        // repeat time is set to remind, and both its start and end date become today.
        if (model.remindRepository.reminderId(reminder) == 0L) {
            reminder.neverEndDate = true
            val elements = reminder.getRepeatTimes()
            for (r in elements) {
                r.isRemind = true
            }

            val calendar = Calendar.getInstance()
            reminder.getStartDate().year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so January is stored as 0.
            reminder.getStartDate().month = calendar[Calendar.MONTH]
            reminder.getStartDate().day = calendar[Calendar.DAY_OF_MONTH]
            reminder.getEndDate().year = calendar[Calendar.YEAR]
            reminder.getEndDate().month = calendar[Calendar.MONTH]
            reminder.getEndDate().day = calendar[Calendar.DAY_OF_MONTH]
        }

        model.remindRepository.updateReminder(reminder)
        model.remindRepository.deleteReminder(reminder)
        model.loadingState.value = true
        org.greenrobot.eventbus.EventBus.getDefault().post(DeleteReminderEvent)
    }
}
