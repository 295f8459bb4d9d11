package app.ui.listeners2

import android.view.ViewTreeObserver
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

/**
 * Scroll listener for [DetailBloodHistoryActivity].
 *
 * Starts the activity's pending task once the user scrolls past 55% of the content.
 */
class DetailHistoryScrollListener(
    private val activity: DetailBloodHistoryActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val activity = activity

        if (activity.sharePref.isRatingShown()) {
            // Height of the visible scroll area
            val scrollBounds = activity.binding.scrollView.height
            // Bottom of the visible area within the content
            val computedHeight =
                (activity.binding.scrollView.scrollY + scrollBounds).toFloat()

            // Calculate percentage of scroll position relative to full content
            val heightMeasured =
                computedHeight / activity.binding.scrollView.getChildAt(0).bottom

            // Trigger only once, after scrolling beyond 55% of content
            if (!activity.sharePref.isCacheExpired()) {
                // isReady is set before start(), so later scroll callbacks never start the task
                // again.
                if (!activity.isReady && heightMeasured >= .55f) {
                    activity.isReady = true
                    activity.startAdCountdown()
                }
            }
        }
    }
}
