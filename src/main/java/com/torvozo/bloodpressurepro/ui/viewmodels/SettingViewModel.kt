/*
 * Keeps a private reminder storage and a private LiveData of Double named isEnabled, with no
 * public members.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.reminder.data.ReminderStorage
import app.ui.base.SavedStateViewModel

class SettingViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingRepository: ReminderStorage
) : SavedStateViewModel(savedStateHandle) {

    private val isEnabled = MutableLiveData<Double>()
}
