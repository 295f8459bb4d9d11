/*
 * Exposes reminder lists, a selected reminder and save results as LiveData, and on creation starts
 * GetRemindersCoroutine on the IO dispatcher, passing it this view model.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.SavedStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminder.Reminder
import app.reminder.data.ReminderDao
import app.reminders.GetRemindersCoroutine

class RemindViewModel(
    savedStateHandle: SavedStateHandle,
    val remindRepository: ReminderDao
) : SavedStateViewModel(savedStateHandle) {


    val reminders = MutableLiveData<ArrayList<Reminder>>()
    /**
     * The same object as reminders, not a copy, so values set through either are seen by observers
     * of both.
     */
    val remindersView: MutableLiveData<ArrayList<Reminder>> = reminders
    val selectedReminder = MutableLiveData<Reminder>()
    val selectedReminderView: MutableLiveData<Reminder> = selectedReminder

    val saveStatus: MutableLiveData<Reminder> = MutableLiveData()
    val saveStatusView: MutableLiveData<Reminder> = saveStatus
    init {
        // The coroutine is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { GetRemindersCoroutine(this@RemindViewModel)() }

    }

    suspend fun getReminder(itemId: Long): Reminder {
        // The !! turns a missing row into a NullPointerException, so callers must pass an id that
        // exists.
        return remindRepository.findReminder(itemId)!!
    }
}
