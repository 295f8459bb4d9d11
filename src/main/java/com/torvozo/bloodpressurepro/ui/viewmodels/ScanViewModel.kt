/*
 * Keeps a private repository and a private LiveData of Double for a scan line width, with no
 * public members.
 */
package com.torvozo.bloodpressurepro.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.Repository
import app.ui.base.SavedStateViewModel

class ScanViewModel(
    savedStateHandle: SavedStateHandle,
    private val scanRepository: Repository
) : SavedStateViewModel(savedStateHandle) {

     private val scanLineWidth = MutableLiveData<Double>()
}
