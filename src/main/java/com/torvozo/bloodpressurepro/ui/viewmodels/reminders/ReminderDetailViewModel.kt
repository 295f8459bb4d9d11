/*
 * Starts DetailGetReminderCoroutine on the IO dispatcher when constructed and lets the screen stop
 * the alarm service.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels.reminders

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reminder.data.ReminderDao
import app.reminders.BaseReminderViewModel
import app.reminders.DetailGetReminderCoroutine
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.services.reminders.AlarmService

class ReminderDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    remindRepository: ReminderDao
) : BaseReminderViewModel(savedStateHandle, remindRepository) {

    init {
        // The coroutine runs in viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { DetailGetReminderCoroutine(this@ReminderDetailViewModel).run() }
    }

    /**
     * Stops the ringing alarm; the service posts Idle as it stops, which closes the screen.
     */
    fun stopReminder() {
        val context = App.getContext()
        // stopService matches the AlarmService component however it was started. If the service is
        // not running, the call returns false and has no effect.
        context.stopService(Intent(context, AlarmService::class.java))
    }
}
