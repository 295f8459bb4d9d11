/*
 * Tests the heart-rate page of the tracker screen, using readings written through the injected
 * repository. Setup empties the blood-pressure store and writes preferences before the screen
 * starts. The test inserts three readings, opens TrackerActivity on page 1 and waits until the
 * chart holds the two resting values. It then checks the average and its zone, taps a chart point,
 * flips the activity's resting/exercise toggle, and clicks manual entry. Every wait goes through
 * idleUntil, which runs the main looper while the app's IO work finishes, and teardown closes the
 * screen.
 */
package app.tracker

import android.content.Intent
import android.os.Looper
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.heartrate.data.HeartRateRepositoryImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The tracker's heart-rate page shows this month's resting readings, switches to exercise, and opens manual entry. */
@RunWith(AppTestRunner::class)
class HeartRateFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val heartRates = component.provideHeartRateRepositoryProvider.get() as HeartRateRepositoryImpl
    private var screen: ActivityController<TrackerActivity>? = null

    @Before
    fun setUp() {
        val bloodPressures = component.provideBloodPressureRepositoryProvider.get()
        // addRecord is the repository's delete.
        runBlocking(Dispatchers.IO) { bloodPressures.getAllRecords().forEach { bloodPressures.addRecord(it) } }
        // These values are written before any screen is built, so the screen reads them from its
        // start.
        component.provideSharePrefsProvider.get().apply { setSessionCount(998); setBackoffFactor(2) }
    }

    @After
    fun closeScreen() {
        // screen is null if the test failed before building it. Otherwise the activity goes
        // through pause, stop and destroy, so it does not outlive the test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun pageShowsRestingReadingsTogglesToExerciseAndOpensManualEntry() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // The readings are 30 seconds or more apart, so their order is fixed: 64, then 80,
            // then 150.
            heartRates.insertHeartRate(BloodPressure(pulse = 64, date = now - 120_000L))
            heartRates.insertHeartRate(BloodPressure(pulse = 80, date = now - 60_000L))
            // Only this reading has a tag. The test later finds it alone on the exercise view, and
            // 64 and 80 alone on the resting view.
            heartRates.insertHeartRate(BloodPressure(pulse = 150, date = now - 30_000L, tag = 999))
        }
        screen = Robolectric.buildActivity(TrackerActivity::class.java,
            Intent(app, TrackerActivity::class.java).putExtra("page_tracker", 1)).setup()
        val activity = screen!!.get()
        // The page loads its data in the background, so this waits until the chart holds exactly
        // the resting values, oldest first.
        val page = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<HeartRateFragment>().singleOrNull()
                ?.takeIf { chartValues(it) == listOf(64f, 80f) }
        }

        // The resting readings' figure (their average) and its zone.
        val label = { page.binding.valueRunThird.text.toString() }
        // The average of the resting readings is (64 + 80) / 2 = 72. The tagged 150 is left out.
        assertEquals("72", page.binding.valueXLarge.text.toString())
        assertEquals(app.getString(R.string.str_str_normal), label())
        // A tapped point shows that reading: the latest one.
        page.binding.chartHeartRate.highlightValue(1f, 0)
        // highlightValue(1f, 0) picked x 1 of data set 0, which is the second resting point, so
        // the detail shows 80.
        idleUntil { page.binding.valueXLargeSecond.text.toString().takeIf { it == "80" } }
        assertEquals(app.getString(R.string.str_str_normal), page.binding.captionText.text.toString())

        // The resting/exercise toggle shows the exercise reading instead.
        activity.binding.ivOne.performClick()
        // After the toggle, the chart must hold the exercise reading 150 and nothing else.
        idleUntil { chartValues(page).takeIf { it == listOf(150f) } }
        assertEquals(app.getString(R.string.str_str_exercise), activity.binding.tvTwo.text.toString())
        idleUntil { page.binding.valueXLarge.text.toString().takeIf { it == "150" } }
        assertEquals(app.getString(R.string.str_str_target_hr), label())

        // "Add manually" opens the heart-rate screen on its manual-entry page.
        page.binding.btnAddManually.performClick()
        // nextStartedActivity removes the intent it returns and stays null until the click's start
        // is recorded.
        val opened = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(HeartRateActivity::class.java.name, opened.component!!.className)
        // The default here is true, so these asserts pass only when the intent carries both
        // extras, set to false.
        assertFalse(opened.getBooleanExtra("to_measure", true))
        assertFalse(opened.getBooleanExtra("to_chart", true))
    }

    /**
     * Collects every data set's y values in entry order. It returns null while the chart has no
     * data, and idleUntil treats that as not ready.
     */
    private fun chartValues(page: HeartRateFragment): List<Float>? =
        page.binding.chartHeartRate.data?.dataSets?.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    /**
     * Runs up to 100 rounds. Each round advances the main looper's clock 200 ms, calls read, then
     * sleeps 20 ms of real time so Dispatchers.IO work can finish. It returns the first non-null
     * answer and otherwise fails with AssertionError.
     */
    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
