/*
 * Reuses the base reminder view model unchanged and adds only a nullable step counter that starts
 * at 0 and that callers can change.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.SavedStateHandle
import app.reminder.data.ReminderDao
import app.reminders.BaseReminderViewModel

class ReminderAddNew2ViewModel(
    savedStateHandle: SavedStateHandle,
    remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    /**
     * Represents a step in the reminderAddNew page
     */
    var reminderStep : Int? = 0
}
