package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.WeightRepository
import app.bloodsugar.BloodSugarRepository
import app.heartrate.data.HeartRateRepositoryImpl
import app.reminder.data.FitDataSource
import app.settings.AdSettings
import app.ui.base.SavedStateViewModel
import app.viewmodel.coroutines.getData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchViewModel(
    savedStateHandle: SavedStateHandle,
    val appRepository: FitDataSource,
    val bloodPressureRepository: BloodPressureRepository,
    val weightBmiRepository: WeightRepository,
    val sharePref: AdSettings,
    val launchHelper: HeartRateRepositoryImpl,
    val sugarRepository: BloodSugarRepository
) : SavedStateViewModel(savedStateHandle) {

    init {
        // All startup work runs in getData on the IO dispatcher. The repositories
        // are public vals, so the block can reach them through this instance.
        viewModelScope.launch(Dispatchers.IO) { getData() }
    }
}
