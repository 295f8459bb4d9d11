/*
 * If getMaxRewards is below 1, resets the counters, posting updatingState true before and false
 * after.
 */
package app.di

import com.torvozo.bloodpressurepro.App

suspend fun App.invokeAppUpdate() {
    if (sharedPref.getMaxRewards() < 1) {
        updatingState.postValue(true)
        sharedPref.resetCounters()
        updatingState.postValue(false)
    }
}
