/*
 * Holds the reminder being edited and lets the screen change its times, title, description, end
 * flag, dates and repeat days. Each editor changes the object inside reminderLiveData in place
 * rather than emitting a new one, and signals time and date changes through the separate
 * timesChanged and dateChanged flags. Every editor does nothing when no reminder is loaded.
 */
package app.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.SavedStateViewModel
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.RepeatTime
import com.torvozo.bloodpressurepro.model.reminders.Time
import app.reminder.data.ReminderDao
import kotlinx.coroutines.launch
import reminder.Reminder
import util.JsonHelper
import java.util.Calendar
import java.util.Locale

abstract class BaseReminderViewModel(savedStateHandle: SavedStateHandle,
                                     val remindRepository: ReminderDao) :
    SavedStateViewModel(savedStateHandle) {

    val reminderLiveData = MutableLiveData<Reminder?>()
    val reminder: LiveData<Reminder?> = reminderLiveData

    val dateChangedLiveData = MutableLiveData<Boolean?>()
    val dateChanged: LiveData<Boolean?> = dateChangedLiveData

    val timesChangedLiveData = MutableLiveData<Boolean?>()
    val timesChanged: LiveData<Boolean?> = timesChangedLiveData

    /**
     * Picks which end of the range updateDate writes: true for the start date, false for the end
     * date.
     */
    var isStartDate = true

    /**
     * A duplicate is reported through onExists and nothing changes; otherwise the time is
     * appended, the list is replaced in place by the result of mapReminders, and timesChanged is
     * set.
     */
    fun addTime(time: Time, onExists: () -> Unit) {
        viewModelScope.launch {
            reminder.value?.run {
                times?.let { times ->
                    // a time with the same hour and minute is not added twice
                    times.forEach {
                        if (time.hour == it.hour && time.minute == it.minute) {
                            onExists.invoke()
                            return@launch
                        }
                    }
                    times.add(time)
                    val mappedTimes = remindRepository.mapReminders(times)
                    times.clear()
                    times.addAll(mappedTimes)
                    timesChangedLiveData.value = true
                }
            }
        }
    }

    fun removeTime(time: Time) {
        // timesChanged is set only when remove actually found the time.
        if (reminder.value?.times?.remove(time) == true) timesChangedLiveData.value = true
    }

    fun updateTitle(title: String) {
        reminder.value?.title = title
    }

    fun isTitleValid(): Boolean {
        // A missing reminder or null title counts as valid because the length defaults to 1; an
        // empty title gives 0 > 0, which is false.
        return (reminder.value?.title?.length ?: 1) > 0
    }

    fun updateDescription(description: String) {
        reminder.value?.description = description
    }

    fun setNeverEndDate(neverEndDate: Boolean) {
        reminder.value?.neverEndDate = neverEndDate
    }

    fun updateDate(date: Date) {
        val timeMillis = date.toMilis()
        viewModelScope.launch {
            // Day, month and year are read back from Calendar, so the month is the zero-based
            // Calendar.MONTH value.
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.timeInMillis = timeMillis
            val dateInMonth = Date(cal[Calendar.DAY_OF_MONTH], cal[Calendar.MONTH], cal[Calendar.YEAR])
            reminder.value?.run {
                if (remindRepository.isReminderDate(dateInMonth)) {
                    // when the new range is not valid, the other date follows the changed one
                    if (isStartDate) {
                        // Dates are stored as strings of epoch milliseconds.
                        startDateC = timeMillis.toString()
                        if (!remindRepository.isBetween(getStartDate(), getEndDate()))
                            endDateC = startDateC
                    } else {
                        endDateC = timeMillis.toString()
                        if (!remindRepository.isBetween(getStartDate(), getEndDate()))
                            startDateC = endDateC
                    }
                    // dateChanged is set only when isReminderDate accepted the date; otherwise the
                    // reminder stays untouched.
                    dateChangedLiveData.value = true
                }
            }
        }
    }

    fun updateRepeatTime(repeatTime: RepeatTime) {
        reminder.value?.run {
            // The entry whose id matches gets the new isRemind, and the whole list is written back
            // to repeatTimesC as JSON; with no matching id the list is serialised unchanged.
            val repeatTimesList = getRepeatTimes()
            val result = repeatTimesList.find { it.id == repeatTime.id }
            result?.isRemind = repeatTime.isRemind
            this.repeatTimesC = JsonHelper.toJson(repeatTimesList)
        }
    }
}
