/*
 * Watches the detail screen's scroll position and starts the fragment's countdown timer once the
 * reader has scrolled past a threshold, but only when a rating has been shown and the cache has
 * not expired.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import android.view.ViewTreeObserver
import app.binding.FragmentHeartRateDetailNewBinding

class ScrollListener(private val fragment: HeartRateDetailFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (!fragment.sharePref.isRatingShown()) return

        val viewBinding = fragment.binding as FragmentHeartRateDetailNewBinding
        // Fraction of the content reached: for example scrollY 400 and height 800 over a child
        // bottom of 2000 gives 1200 / 2000 = 0.6, which passes the 0.55 check.
        val distance = (viewBinding.scrollView.scrollY + viewBinding.scrollView.height).toFloat() /
                viewBinding.scrollView.getChildAt(0).bottom

        if (!fragment.sharePref.isCacheExpired() && !fragment.rewardPending && distance >= 0.55f) {
            // Set before the timer starts, so later scroll events do not restart it while
            // rewardPending stays true.
            fragment.rewardPending = true
            fragment.countDownTimer.start()
        }
    }
}
