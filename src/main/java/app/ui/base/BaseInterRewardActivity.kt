/*
 * Base activity that gates a reward behind a rewarded ad. It starts loading the ad during argument
 * setup and runs a five-second countdown. When the countdown ends, it shows the ad if one has
 * loaded; otherwise it shows a toast and reports failure. Subclasses react through three hooks:
 * ticks, failure and grant.
 */
package app.ui.base

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads4.AdEventListener
import app.ads4.RewardedAdManager
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showToast
import kotlinx.coroutines.launch

abstract class BaseInterRewardActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * Must be assigned by the subclass before onInitArgs runs, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var rewardInter: RewardedAdManager

    val countDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Exceptions from the tick hook are printed rather than rethrown, so a failing hook
            // does not stop the countdown.
            try {
                onCountdownTick(millisUntilFinished)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            // A null rewardedAd means no ad is ready yet, so the user gets a toast and the failure
            // hook runs instead of the ad.
            if (rewardInter.rewardedAd != null) {
                rewardInter.showAd(this@BaseInterRewardActivity, object : AdEventListener {
                    override fun onAdUnavailable() {
                        lifecycleScope.launch {
                            onRewardFailed()
                        }
                    }

                    override fun onAdClosed() {
                        lifecycleScope.launch {
                            onRewardGranted()
                        }
                    }
                })
            } else {
                lifecycleScope.launch {
                    this@BaseInterRewardActivity.showToast(
                        getString(R.string.str_str_cannot_load_ad)
                    )
                    onRewardFailed()
                }
            }
        }
    }


    override fun onInitArgs(bundle: Bundle?) {
        rewardInter.loadAd(false, this)
    }
    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    open fun onCountdownTick(millisUntilFinished: Long) {
    }

    open fun onRewardFailed() {
    }

    open fun onRewardGranted() {
    }

    /**
     * Final so that cancelling the timer always happens, which stops onFinish from firing after
     * the activity is destroyed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }
}
