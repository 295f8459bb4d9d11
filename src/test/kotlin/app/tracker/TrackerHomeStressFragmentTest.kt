/*
 * Tests the stress page of the tracker screen. The stress readings are stored as BloodPressure
 * rows through the heart-rate repository. Setup empties the store and sets a preference. The test
 * inserts two readings with stress 20 and 85, opens TrackerActivity on page 2, and waits for the
 * chart to hold both values. It checks the page's average and latest figures, the level text for
 * the average and for a tapped point, and the intents the measure and analysis buttons start.
 * Expected level texts come from StressRanges, so the checks follow that table, not fixed strings.
 */
package app.tracker

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.heartrate.data.HeartRateRepositoryImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import health.stress.StressRanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The tracker's stress page charts this month's stress readings, shows a tapped one's level, and opens the measurement and the chart. */
@RunWith(AppTestRunner::class)
class TrackerHomeStressFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val readings = component.provideHeartRateRepositoryProvider.get() as HeartRateRepositoryImpl
    private var screen: ActivityController<TrackerActivity>? = null

    @Before
    fun setUp() {
        val bloodPressures = component.provideBloodPressureRepositoryProvider.get()
        // addRecord is the repository's delete.
        runBlocking(Dispatchers.IO) { bloodPressures.getAllRecords().forEach { bloodPressures.addRecord(it) } }
        // Written before the screen is built, so the screen reads this value from its start.
        component.provideSharePrefsProvider.get().setBackoffFactor(2)
    }

    @After
    fun closeScreen() {
        // A null screen means the test failed before building it. Otherwise the activity is taken
        // down so it does not outlive the test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun pageChartsStressReadingsShowsATappedLevelAndOpensTheMeasurement() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // The readings are a minute apart, so 20 is older and 85 is the latest.
            readings.insertHeartRate(BloodPressure(pulse = 70, stress = 20, date = now - 120_000L))
            readings.insertHeartRate(BloodPressure(pulse = 90, stress = 85, date = now - 60_000L))
        }
        screen = Robolectric.buildActivity(TrackerActivity::class.java,
            Intent(app, TrackerActivity::class.java).putExtra("page_tracker", 2)).setup()
        val activity = screen!!.get()
        // The chart is ready only when it holds the stress values oldest first, not the pulse
        // values 70 and 90.
        val page = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<TrackerHomeStressFragment>().singleOrNull()
                ?.takeIf { chartValues(it) == listOf(20f, 85f) }
        }
        // The page's level is that of the readings' average stress, (20 + 85) / 2 = 52.
        idleUntil { page.binding.tvStressState.text.toString().takeIf { it.isNotEmpty() } }
        // findRange(52) gives the range the average falls in, and its state string is the expected
        // text.
        assertEquals(app.getString(StressRanges.findRange(52).stressState.stateStrId), page.binding.tvStressState.text.toString())
        // The figures are the stress readings' own: average 52, latest 85.
        assertEquals("52" to "85", page.binding.tvAvgValue.text.toString() to page.binding.tvLastValue.text.toString())

        // Tapping the latest point shows its stress value and level.
        page.binding.chartStress.highlightValue(1f, 0)
        // x 1 of data set 0 is the later reading, so the detail shows 85. Its level is then looked
        // up the same way.
        idleUntil { page.binding.tvHrChartDetail.text.toString().takeIf { it == "85" } }
        assertEquals(app.getString(StressRanges.findRange(85).stressState.stateStrId), page.binding.tvStateChartDetail.text.toString())

        // The measure button, with the camera allowed, opens the stress screen on its measurement.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission is granted before the click, so the button goes straight to the
        // stress screen.
        page.binding.fabAction.performClick()
        val opened = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(StressActivity::class.java.name, opened.component!!.className)
        // The default is false, so true here proves the extra is present and set.
        assertTrue(opened.getBooleanExtra("to_measure", false))

        // "View analysis" opens it on its chart.
        page.binding.btnViewAnalysis.performClick()
        // The measurement intent was already removed by the earlier call, so this is the analysis
        // start.
        val analysis = idleUntil { shadowOf(activity).nextStartedActivity }
        // Each default is the opposite of the expected value, so both extras must be present:
        // to_chart true and to_measure false.
        assertEquals(true to false, analysis.getBooleanExtra("to_chart", false) to analysis.getBooleanExtra("to_measure", true))
    }

    private fun chartValues(page: TrackerHomeStressFragment): List<Float>? =
        page.binding.chartStress.data?.dataSets?.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
