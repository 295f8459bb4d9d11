/*
 * Builds a new reminder for the add screen and posts it to the view model. It picks the reminder
 * type from the view model's reminderStep and asks remindRepository.createReminder for a template.
 * It then copies every field of the template into a new Reminder, except that times holds one Time
 * stamped with the current moment. Only that copy reaches reminderLiveData, so observers never see
 * the template's own times.
 */
package app.reminders

import com.google.android.gms.internal.ads.kl_2
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel
import reminder.Reminder
import reminder.ReminderType
import java.util.Calendar

class AddNew2GetReminderCoroutine(
    private val viewModel: ReminderAddNew2ViewModel
) {
    /**
     * Runs as a suspend function, so it must be called from a coroutine; no dispatcher is set
     * here.
     */
    suspend fun run() {
        val reminder =
            viewModel.run {
                // Step 0 creates a blood pressure reminder, any other or no step a heart rate one
                if (reminderStep != 0) {
                    remindRepository.createReminder(
                        ReminderType.HEART_RATE)
                } else {
                    remindRepository.createReminder(
                        ReminderType.BLOOD_PRESSURE)
                }
            };run {

                // Copy of the template reminder with a single time set to now
                val newReminder = Reminder(
                    id = reminder.id,
                    name = reminder.name,
                    type = reminder.type,
                    image = reminder.image,
                    title = reminder.title,
                    description = reminder.description,
                    times = kl_2.a(
                        *arrayOf(
                            Calendar.getInstance().run {
                                // HOUR_OF_DAY is on the 0–23 clock, so at 3:30 pm hour is 15 while
                                // AM_PM reads PM.
                                val hour = get(Calendar.HOUR_OF_DAY)
                                val minute = get(Calendar.MINUTE)
                                // The flag is true only before noon. At 09:05 this gives Time(now,
                                // 9, 5, true), and at 15:30 it gives Time(now, 15, 30, false).
                                Time(
                                    System.currentTimeMillis(),
                                    hour,
                                    minute,
                                    get(Calendar.AM_PM) == Calendar.AM
                                )
                            }
                        )
                    ),
                    startDateC = reminder.startDateC,

                    endDateC = reminder.endDateC,

                    repeatTimesC = reminder.repeatTimesC,

                    isNeverEndDate = reminder.neverEndDate,

                    isEnableReminder = reminder.enableReminder
                )
                // Only the copy is posted; the template from createReminder is left as it
                // was.
                newReminder.run {
                    // postValue can be called off the main thread. Observers get the value once it
                    // is dispatched to the main thread, and if two posts land before that, only
                    // the last one is delivered.
                    viewModel.reminderLiveData.postValue(this)
                }
            }
    }
}
