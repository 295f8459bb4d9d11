/*
 * Shows RateUsDialog over a new MainActivity, taps the rating bar at a fraction of its width,
 * presses textSecond, and returns the Intent that started. Tapping half-way across (the test's
 * three stars) starts FeedbackActivity. Tapping 95% across starts a view of a market: URI.
 */
package app.export

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The rate dialog over the main screen: a low rating opens feedback, five stars the store. */
@RunWith(AppTestRunner::class)
class RateUsDialogTest {

    private fun rateAndSend(starFraction: Float): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RateUsDialog.RateUsDialogFactory.newInstance(true).show(main.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("rate") as RateUsDialog
        val stars = dialog.binding.ratingBar
        // The bar has no size until it is laid out. At 500 × 100 px, a fraction of 0.5 gives x =
        // 250 and 0.95 gives x = 475, with y = 50 at mid-height.
        stars.layout(0, 0, 500, 100)
        val x = stars.width * starFraction
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point set the rating as a tap would.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50f, 0))
        // Drops the activities started during setup, so the returned Intent comes from the
        // textSecond tap.
        shadowOf(main).clearNextStartedActivities()
        dialog.binding.textSecond.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun threeStarsOpenFeedbackAndFiveOpenTheStore() {
        assertEquals(FeedbackActivity::class.java.name, rateAndSend(0.5f).component!!.className)

        val store = rateAndSend(0.95f)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data!!.scheme)
    }
}
