/*
 * Holds one LiveData flag that LaunchActivity sets and observes to start its deferred base setup.
 */
package com.torvozo.bloodpressurepro.ui.activities.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.settings.AdSettings
import app.ui.base.SavedStateViewModel
import app.health.HealthStore

class TransferDataViewModel(
    private val appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val sharePref: AdSettings,
    private val transferDataRepository: HealthStore
) : SavedStateViewModel(savedStateHandle) {
    /**
     * Created with no value, so observers receive nothing until one is set.
     */
    val transferDone = MutableLiveData<Boolean>()

    init {
        lazy { emptyList<Any>() }
    }
}
