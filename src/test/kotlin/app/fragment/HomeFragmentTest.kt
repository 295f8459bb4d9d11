/*
 * Saves two blood-pressure readings a day apart through the app's repository, then opens
 * MainActivity under Robolectric and taps the first tab. It checks that HomeFragment's card shows
 * the newer reading's systolic, diastolic and classification. The rows are written on
 * Dispatchers.IO before the activity is built. The card is filled after queued and background
 * work, so the test alternates looper idling with short real sleeps before it asserts.
 */
package app.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Tracker tab shows the latest saved blood-pressure reading. */
@RunWith(AppTestRunner::class)
class HomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun trackerTabShowsTheLatestBloodPressureReading() {
        val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
        val reading = BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = System.currentTimeMillis())
        runBlocking(Dispatchers.IO) {
            // The older reading is dated exactly 86,400,000 ms (one day) earlier, so the card must
            // show 135/88 and not 110/70.
            repository.saveRecord(BloodPressure(systolic = 110, diastolic = 70, date = reading.date - 86_400_000L))
            repository.saveRecord(reading)
        }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
        // The user taps the Tracker tab (the first tab).
        main.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val card = home.binding
        // This runs at most 50 rounds, about 10 s of looper time. The loop ends without failing,
        // so a card that never fills is reported by the assertions below.
        repeat(50) { if (card.tvBig2.text.isNullOrEmpty()) idle() }
        assertEquals(0, main.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, card.clSection5.visibility)
        assertEquals("135", card.tvBig2.text.toString())
        assertEquals("88", card.tvBig1.text.toString())
        // The expected label comes from the app's own classifier, resolved to its string resource,
        // so no category is hard-coded here.
        assertEquals(app.getString(BloodPressureData.classifyBloodPressure(reading).name), card.tvValue1.text.toString())
    }

    private fun idle() {
        // Runs 200 ms of posted main-looper work, then sleeps 20 ms of real time so other threads
        // can post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}
