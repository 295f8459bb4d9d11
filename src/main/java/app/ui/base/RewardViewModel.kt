/*
 * Exposes LiveData flags that track a rewarded ad's progress; the inner listener sets them with
 * setValue as the ad loads, fails or changes visibility. resetLoadingStates posts false to the
 * three result flags, which lets it run off the main thread. postRefreshEvent broadcasts a history
 * refresh over EventBus.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ads5.RewardedAdListener
import com.google.android.gms.ads.rewarded.RewardItem
import heartrate.HistoryRefreshEvent
import org.greenrobot.eventbus.EventBus

abstract class RewardViewModel(savedStateHandle: SavedStateHandle) :
    SavedStateViewModel(savedStateHandle) {

    val adLoadingLive = MutableLiveData<Boolean>()
    /**
     * Each plain-named property refers to the same object as its Live counterpart, not a copy of
     * it.
     */
    val adLoading = adLoadingLive
    val adClosedLive = MutableLiveData<Boolean>()
    val adClosed = adClosedLive
    val rewardNotEarned = MutableLiveData<Boolean>()
    val rewardEarnedLive = MutableLiveData<Boolean>()
    val rewardEarned = rewardEarnedLive
    inner class RewardAdEventListener : RewardedAdListener {
        override fun onAdLoaded() {
            adLoadingLive.value = false
        }

        override fun onAdFailedToLoad() {
            adLoadingLive.value = false
            // A failed load also sets adClosed to true, so observers see it the same way as a
            // closed ad.
            adClosedLive.value = true
        }

        override fun onAdLoading() {
            adLoadingLive.value = true
        }

        override fun onAdClosed() {

        }

        override fun onUserEarnedReward(rewardItem: RewardItem) {

        }

        /**
         * Dismissing the full-screen ad counts as earning the reward; any other visibility change
         * sets rewardNotEarned instead.
         */
        override fun onAdVisibilityChanged(isAdDismissedFullScreenContent: Boolean) {
            if (isAdDismissedFullScreenContent)
                rewardEarnedLive.value = true
            else
                rewardNotEarned.value = true
        }

    }

    fun postRefreshEvent() {
        EventBus.getDefault().post(HistoryRefreshEvent)
    }


    val adListener = RewardAdEventListener()

    fun resetLoadingStates() {
        adClosedLive.postValue(false)
        rewardEarnedLive.postValue(false)
        rewardNotEarned.postValue(false)
    }

}
