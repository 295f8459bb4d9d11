package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.Reminder
import app.reminder.data.ReminderDao
import app.reminders.BaseReminderViewModel
import app.reminders.DeleteReminderCoroutine
import app.reminders.EditGetReminderCoroutine
import app.reminders.SaveUpdateCoroutine

class ReminderEditViewModel(
    val savedStateHandle: SavedStateHandle,
    remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    init {
        viewModelScope.launch(Dispatchers.IO) { EditGetReminderCoroutine(this@ReminderEditViewModel).run() }
    }

    /**
     * Throws NullPointerException when findReminder returns null, so the id must belong to an
     * existing reminder.
     */
    suspend fun getReminder(itemId: Long): Reminder {
        return remindRepository.findReminder(itemId)!!
    }

    /**
     * Stores the edited reminder and reschedules its alarm; null when no reminder is loaded.
     */
    suspend fun saveUpdateReminder(): Reminder? {
        return SaveUpdateCoroutine(this)()
    }

    /**
     * Runs on IO; DeleteReminderEvent is posted once the row is gone.
     */
    fun deleteReminder(reminder: Reminder) {
        viewModelScope.launch(Dispatchers.IO) { DeleteReminderCoroutine(reminder, this@ReminderEditViewModel).run() }
    }
}
