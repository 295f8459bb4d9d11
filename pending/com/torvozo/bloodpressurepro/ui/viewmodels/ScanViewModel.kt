package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.ScanRepository
import app.ui.base.SavedStateViewModel

class ScanViewModel(
    savedStateHandle: SavedStateHandle,
    private val scanRepository: ScanRepository
) : SavedStateViewModel(savedStateHandle) {

     /**
      * Starts empty; being private, only this class can set or observe it.
      */
     private val scanLineWidth = MutableLiveData<Double>()
}
