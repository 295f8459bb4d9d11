package com.applovin.exoplayer2.a

import androidx.lifecycle.MutableLiveData
import app.settings.AdSettings

/** The base retry delay, under the shrunk name R8-merged code in h0_2 calls. */
fun AdSettings.retryDelay(): Long = getBaseRetryDelay()

/** MutableLiveData's setValue, under the shrunk name R8-merged code in h0_2 calls. */
fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}
