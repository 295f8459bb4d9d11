package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reminder.data.ReminderDao
import app.reminders.BaseReminderViewModel
import app.reminders.DetailGetReminderCoroutine

class ReminderDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    /**
     * Loading starts on the IO dispatcher as soon as the view model exists and is cancelled when
     * it is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = DetailGetReminderCoroutine(this@ReminderDetailViewModel, null))
    }
}
