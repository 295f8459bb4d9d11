/*
 * Fragment version of the activity reward gate. The ad starts loading when the views are
 * initialised, and a five-second countdown passes each tick to a hook. When the countdown
 * finishes, the fragment either shows the loaded ad or shows a toast and reports failure. Result
 * hooks run inside the fragment's lifecycleScope.
 */
package app.ui.base

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads4.AdEventListener
import app.ads4.RewardedAdManager
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showToast
import kotlinx.coroutines.launch

abstract class BaseInterRewardFragment<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Subclasses must assign this before onInitViews, because that method calls loadAd on it.
     */
    lateinit var rewardInter: RewardedAdManager

    val countDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                onCountdownTick(millisUntilFinished)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            if (rewardInter.rewardedAd != null) {
                // requireActivity throws if the timer finishes while the fragment is detached, so
                // the countdown has to be cancelled before that happens.
                rewardInter.showAd(requireActivity(), object : AdEventListener {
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
                    requireActivity().showToast(R.string.str_str_cannot_load_ad)
                    onRewardFailed()
                }
            }
        }
    }

    override fun onInitViews() {
        rewardInter.loadAd(false, requireActivity())
    }

    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    open fun onCountdownTick(millisUntilFinished: Long) {}
    open fun onRewardFailed() {}
    open fun onRewardGranted() {}

    /**
     * Final so the timer is always cancelled when the fragment is destroyed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()

    }
}
