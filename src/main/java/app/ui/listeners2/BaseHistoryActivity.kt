package app.ui.listeners2

import androidx.viewbinding.ViewBinding
import app.ads4.RewardedAdManager
import app.ui.base.BaseInterRewardActivity

/**
 * Base of the blood-pressure detail screen: BaseInterRewardActivity under the names that screen
 * uses. The banner goes into getAdBannerBinding when shouldShowBanner allows it; the countdown
 * and its outcome reach updateAdCountdown, showWatchVideoButton and onAdClosed.
 */
abstract class BaseHistoryActivity<T : ViewBinding> : BaseInterRewardActivity<T>() {

    open fun getAdBannerBinding(): ViewBinding? = null

    open fun shouldShowBanner(): Boolean = false

    override fun getAdLayout(): ViewBinding? = if (shouldShowBanner()) getAdBannerBinding() else null

    open fun updateAdCountdown(second: Long) {}

    open fun showWatchVideoButton() {}

    open fun onAdClosed() {}

    /**
     * Starts the five-second countdown; when it ends the loaded ad is shown.
     */
    fun startAdCountdown() {
        countDownTimer.start()
    }

    fun getAdLoader(): RewardedAdManager = rewardInter

    override fun onCountdownTick(millisUntilFinished: Long) {
        updateAdCountdown(millisUntilFinished)
    }

    override fun onRewardFailed() {
        showWatchVideoButton()
    }

    override fun onRewardGranted() {
        onAdClosed()
    }
}
