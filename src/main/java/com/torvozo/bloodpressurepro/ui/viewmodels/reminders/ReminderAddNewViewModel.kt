/*
 * Reads the reminder type from saved state when it is built, then launches
 * AddNewGetReminderCoroutine on the IO dispatcher with this view model.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.ReminderType
import app.reminder.data.ReminderDao
import app.reminders.AddNewGetReminderCoroutine
import app.reminders.BaseReminderViewModel

class ReminderAddNewViewModel(
    savedStateHandle: SavedStateHandle,
    remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    /**
     * Type of the reminder being created
     */
    val reminderType = savedStateHandle.get<ReminderType>("extra_reminder_type") !!

    /**
     * Initializers run in declaration order, so reminderType is set before this block starts the
     * coroutine. A missing extra_reminder_type key throws a NullPointerException before that
     * point.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { AddNewGetReminderCoroutine(this@ReminderAddNewViewModel).run() }
    }
}
