/*
 * Starts the owner's countdown timer once, when the visible bottom of the scroll view reaches 80%
 * of its content height and the stored preference checks allow it.
 */
package app.ui.stress

import android.view.ViewTreeObserver

class ScrollChangedListener(private val owner: HeartRateAndStressDetailFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (owner.sharePref.isRatingShown()) {
            val view = owner.binding.scrollView
            val bottomEdge = view.height + view.scrollY.toFloat()
            val childBottom = view.getChildAt(0).bottom
            // For example, a height of 800 plus a scrollY of 1200, divided by a child bottom of
            // 2500, gives 0.8, which is enough to start the timer.
            val scrollRatio = bottomEdge / childBottom
            if (!owner.sharePref.isCacheExpired() && !owner.rewardWatched && scrollRatio >= 0.8f) {
                owner.rewardWatched = true
                owner.countDownTimer.start()
            }
        }
    }
}
