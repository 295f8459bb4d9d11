/*
 * Tests the blood-pressure page of the tracker screen. Setup resets the static record cache and
 * empties the repository. The test saves two readings an hour apart, opens TrackerActivity on page
 * 0, and waits until the chart has both entries. It then checks the range bars, the recent-records
 * list and which layouts are visible. Last, it taps a bar, opens its detail, and opens the history
 * screen. Waits use idleUntil, which runs the main looper and gives Dispatchers.IO work time
 * between rounds.
 */
package app.tracker

import android.content.Intent
import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.model.BloodPressureRecord
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sollaria.RangeBarEntry
import java.time.Duration

/** The tracker's blood-pressure page charts and lists this month's readings; a tapped point opens its detail, "View history" the history. */
@RunWith(AppTestRunner::class)
class TrackerBloodFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
    private var screen: ActivityController<TrackerActivity>? = null

    @Before
    fun setUp() {
        // The static record cache outlives the per-test database.
        BloodPressureData.bloodPressures = ArrayList()
        // Sends every stored reading through addRecord, which leaves the store empty, so each test
        // starts with no readings.
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @After
    fun closeScreen() {
        // A screen left open keeps its pages on the EventBus, where they would reload into a later test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun chartShowsTheReadingsAndATappedPointOpensItsDetail() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // The reading from two hours back is the older one, so it comes first on the chart and
            // last in the list.
            repository.saveRecord(BloodPressure(systolic = 118, diastolic = 76, date = now - 7_200_000L))
            repository.saveRecord(BloodPressure(systolic = 152, diastolic = 97, date = now - 3_600_000L))
        }
        val intent = Intent(app, TrackerActivity::class.java).putExtra("page_tracker", 0)
        screen = Robolectric.buildActivity(TrackerActivity::class.java, intent).setup()
        val activity = screen!!.get()
        // The chart fills in after a background load, so this waits until it has both entries.
        val page = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<TrackerBloodFragment>().singleOrNull()
                ?.takeIf { it.binding.chartBloodPressure.data?.entryCount == 2 }
        }

        // One diastolic-to-systolic bar per reading, oldest first.
        val bars = page.binding.chartBloodPressure.data.dataSets.single().entries.map { it as RangeBarEntry }
        // Each bar runs from diastolic (min) to systolic (max). The older 76/118 reading is at x 0
        // and 97/152 is at x 1.
        assertEquals(listOf(76f to 118f, 97f to 152f), bars.map { it.min to it.max })

        // The recent-records list holds both readings, and only the data layout shows.
        val rows = idleUntil { page.historyAdapter.items.filterIsInstance<BloodPressureRecord>().takeIf { it.size == 2 } }
        // The list is newest first: 152, then 118.
        assertEquals(listOf(152, 118), rows.map { it.bloodPressure.systolic })
        // Once data is shown, only layoutData is visible. The loading and empty layouts are both
        // GONE.
        idleUntil { with(page.binding) { listOf(layoutLoading, layoutData, layoutEmpty).map { it.visibility } }
            .takeIf { it == listOf(View.GONE, View.VISIBLE, View.GONE) } }

        // Tapping the older reading's bar shows it; tapping the detail card opens it.
        page.binding.chartBloodPressure.highlightValue(0f, 0)
        // x 0 of data set 0 is the older reading, so the detail card shows systolic 118.
        idleUntil { page.binding.tvSysDetail.text.toString().takeIf { it == "118" } }
        assertEquals(View.VISIBLE, page.binding.cslValueDetail.visibility)
        page.binding.cslValueDetail.performClick()
        // Robolectric removes each started intent as nextStartedActivity returns it, so the
        // history check below sees only the next start.
        val opened = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(DetailBloodHistoryActivity::class.java.name, opened.component!!.className)
        // The typed getParcelableExtra overload is deprecated on newer SDKs, so the untyped call
        // is kept and its warning suppressed.
        @Suppress("DEPRECATION")
        assertEquals(118, (opened.getParcelableExtra<BloodPressure>("bundle_blood_pressure"))!!.systolic)

        // "View history" opens the history screen.
        page.binding.btnViewHistory.performClick()
        // The detail intent was already taken, so the next started activity is the history
        // screen's.
        assertEquals(BloodHistoryActivity::class.java.name, idleUntil { shadowOf(activity).nextStartedActivity }.component!!.className)
    }

    /**
     * Same polling as the other tracker tests: up to 100 rounds of 200 ms looper time plus 20 ms
     * of real sleep. It returns the first non-null read and fails with AssertionError if none
     * comes.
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
