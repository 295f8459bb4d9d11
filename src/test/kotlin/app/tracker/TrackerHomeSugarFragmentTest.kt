/*
 * Tests the blood-sugar page of the tracker screen. Setup deletes every stored sugar reading. The
 * test inserts two readings a minute apart, opens TrackerActivity on page 3, and waits for the
 * chart to hold both entries. It checks the chart order, the big latest value and the status text,
 * then clicks the action button and reads the intent it starts. idleUntil runs the main looper
 * with short real sleeps so background loads can land.
 */
package app.tracker

import android.content.Intent
import android.os.Looper
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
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
import java.time.Duration

/** The tracker's sugar page shows the latest reading and its status, charts the readings, and opens the add screen. */
@RunWith(AppTestRunner::class)
class TrackerHomeSugarFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val sugars = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()
    private var screen: ActivityController<TrackerActivity>? = null

    @Before
    fun setUp() {
        // A copy of the stored list is passed, so deleteRecords gets its own ArrayList of every
        // record.
        runBlocking(Dispatchers.IO) { sugars.deleteRecords(ArrayList(sugars.getAllRecords())) }
    }

    @After
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun pageShowsTheLatestSugarChartsReadingsAndOpensTheAddScreen() {
        val now = System.currentTimeMillis()
        // 95 is written first and a minute earlier than 131.4, so 131.4 is the latest.
        runBlocking(Dispatchers.IO) {
            // getRecordTimestamp is the repository's insert.
            sugars.getRecordTimestamp(BloodSugar(0, 95f, now - 120_000L, 1))
            sugars.getRecordTimestamp(BloodSugar(0, 131.4f, now - 60_000L, 1))
        }
        screen = Robolectric.buildActivity(TrackerActivity::class.java,
            Intent(app, TrackerActivity::class.java).putExtra("page_tracker", 3)).setup()
        val activity = screen!!.get()
        // Waits for the page's chart to hold both readings. The chart's binding name comes from
        // the blood-pressure page.
        val page = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<TrackerHomeSugarFragment>().singleOrNull()
                ?.takeIf { it.binding.chartBloodPressure.data?.entryCount == 2 }
        }
        val chart = page.binding.chartBloodPressure.data.dataSets.flatMap { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }
        // Chart values run oldest first: 95, then 131.4.
        assertEquals(listOf(95f, 131.4f), chart)

        // The big figure shows the latest reading, 131.4, as it was stored.
        idleUntil { page.binding.bigValue.text.toString().takeIf { it == "131.4" } }
        // With "all types" picked, the status asks for a meal state.
        assertEquals(app.getString(R.string.please_select_state), page.binding.valueRun.text.toString())

        page.binding.fabAction.performClick()
        val opened = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(BloodSugarActivity::class.java.name, opened.component!!.className)
        // The default is -1, so the check fails when the extra is missing. 3 is the add action the
        // sugar screen is opened with.
        assertEquals(3, opened.getIntExtra("arg_action_blood", -1))
    }

    /**
     * Polls up to 100 times: 200 ms of looper time, then read, then a 20 ms real sleep. It fails
     * with AssertionError when read never returns non-null.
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
