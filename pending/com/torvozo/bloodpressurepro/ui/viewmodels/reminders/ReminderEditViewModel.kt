package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.Reminder
import app.reminder.data.ReminderDao
import app.reminders.BaseReminderViewModel
import app.reminders.EditGetReminderCoroutine

class ReminderEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    init {
        viewModelScope.launch(Dispatchers.IO, block = EditGetReminderCoroutine(this@ReminderEditViewModel, null))
    }

    /**
     * Throws NullPointerException when findReminder returns null, so the id must belong to an
     * existing reminder.
     */
    suspend fun getReminder(itemId: Long): Reminder {
        return remindRepository.findReminder(itemId)!!
    }
}
