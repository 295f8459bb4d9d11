/*
 * Drives the tracker screen through a round trip to the add screen and checks its blood-pressure
 * chart. Setup empties the static cache and the stored table. The test seeds one reading, waits
 * for the page's chart to hold it, and taps the add button. It builds the add screen from the
 * captured intent while the tracker is paused and stopped, saves, then restarts the tracker and
 * polls until the chart holds both bars. idleUntil is the one polling helper all waits go through.
 */
package com.torvozo.bloodpressurepro.ui.activities

import android.content.Intent
import android.os.Looper
import app.binding.AddRecordPlus
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.tracker.TrackerBloodFragment
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sollaria.RangeBarEntry
import java.time.Duration

/** A reading saved from the tracker's add screen shows on the tracker's blood-pressure page on return. */
@RunWith(AppTestRunner::class)
class TrackerActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
    /**
     * Kept in a field so closeScreen can tear the tracker down even when the test fails midway;
     * null until the test builds it.
     */
    private var screen: ActivityController<TrackerActivity>? = null

    @Before
    fun setUp() {
        // The static record cache outlives the per-test database; addRecord is the repository's delete.
        BloodPressureData.bloodPressures = ArrayList()
        // Empties the stored table on the IO dispatcher so each test starts with no readings.
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @After
    fun closeScreen() {
        // Does nothing when no screen was built; otherwise runs pause, stop and destroy in
        // lifecycle order.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun readingSavedFromTheAddScreenShowsOnTheTrackerPage() {
        runBlocking(Dispatchers.IO) {
            // Dated one hour back, so it sorts before the reading the add screen saves now.
            repository.saveRecord(BloodPressure(systolic = 152, diastolic = 97, date = System.currentTimeMillis() - 3_600_000L))
        }
        screen = Robolectric.buildActivity(TrackerActivity::class.java,
            Intent(app, TrackerActivity::class.java).putExtra("page_tracker", 0)).setup()
        val tracker = screen!!.get()
        // Waits for the fragment and for its chart to show only the seeded reading, so the later
        // count of two means the new save arrived.
        val page = idleUntil {
            tracker.supportFragmentManager.fragments.filterIsInstance<TrackerBloodFragment>().singleOrNull()
                ?.takeIf { it.binding.chartBloodPressure.data?.entryCount == 1 }
        }

        // The page's add button opens the add screen; saving there keeps its preset 119/79.
        page.binding.fabAction.performClick()
        // Robolectric only records the started intent, so the test builds the add screen from it.
        val addIntent = idleUntil { shadowOf(tracker).nextStartedActivity }
        // Paused and stopped as if covered by the add screen, so restart().resume() below replays
        // the return to the tracker.
        screen!!.pause().stop()
        val add = Robolectric.buildActivity(PlusAddRecordActivity::class.java, addIntent).setup().get()
        // Unit is never null, so this is a single looper pass that lets the add screen finish its
        // setup.
        idleUntil { Unit }
        (add.binding() as AddRecordPlus).btnNext.performClick()
        // takeIf maps false to null, so polling goes on until finish() has been called.
        idleUntil { add.isFinishing.takeIf { it } }
        screen!!.restart().resume()

        // Polls until exactly two entries, then maps each RangeBarEntry to its min-to-max pair.
        val bars = idleUntil {
            page.binding.chartBloodPressure.data?.takeIf { it.entryCount == 2 }
                ?.dataSets?.single()?.entries?.map { (it as RangeBarEntry).let { e -> e.min to e.max } }
        }
        // 97/152 is the seeded reading and 79/119 the preset just saved.
        assertEquals(listOf(97f to 152f, 79f to 119f), bars) // oldest first
    }

    /**
     * Up to 100 rounds of 200 ms looper time plus a 20 ms real sleep, about 20 s simulated; fails
     * if read never returns non-null.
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
