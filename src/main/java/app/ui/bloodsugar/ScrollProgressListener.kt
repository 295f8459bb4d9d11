/*
 * Starts the fragment's count-down timer once, when rating was shown, the cache is not expired and
 * the visible bottom reaches 60% of the scroll content.
 */
package app.ui.bloodsugar

import android.view.ViewTreeObserver

class ScrollProgressListener(private val fm: BloodSugarDetailFragment2) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        if (fm.sharePref.isRatingShown()) {
            val scrollHeight = fm.binding.scrollView.height.toFloat()
            val totalHeight = fm.binding.scrollView.getChildAt(0).bottom.toFloat()
            val scrollY = fm.binding.scrollView.scrollY.toFloat()
            // For example, a 1000 px viewport scrolled to 500 px over 2500 px of content gives
            // 1500 / 2500 = 0.6, which is enough to start the timer.
            val percent = (scrollY + scrollHeight) / totalHeight

            if (!fm.sharePref.isCacheExpired() && !fm.isTutorialPending && percent >= 0.6f) {
                // Setting the flag before starting stops later scroll events from starting the
                // timer again.
                fm.isTutorialPending = true
                fm.countDownTimer.start()
            }
        }
    }
}
