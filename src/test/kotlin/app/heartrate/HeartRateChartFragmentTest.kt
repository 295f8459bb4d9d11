/*
 * Stores heart-rate readings through HeartRateRepositoryImpl, opens HeartRateActivity on its chart
 * page, and checks HeartRateChartFragment's line chart, zone pie and locked-chart ad overlay.
 * setUp empties the static in-memory lists and deletes every stored row in both modes, so each
 * test sees only the readings it saves itself. closeScreen tears down the activity that openChart
 * opened. openChart and idleUntil poll the main looper until the charts hold the expected entry
 * counts, because their data arrives after background work.
 */
package app.heartrate

import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.heartrate.data.HeartRateRepositoryImpl
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import health.stress.StressRecords
import heartrate.zone.HeartRateManager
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The heart-rate analysis screen draws this month's resting readings and splits them by zone. */
@RunWith(AppTestRunner::class)
class HeartRateChartFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideHeartRateRepositoryProvider.get() as HeartRateRepositoryImpl
    private var screen: ActivityController<HeartRateActivity>? = null
    /**
     * The value is read once per test instance, and every saved reading is dated a few minutes
     * before it.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        // The in-memory record lists are static and outlive each test.
        HeartRateManager.bloodPressures = ArrayList()
        StressRecords.records = arrayListOf()
        runBlocking(Dispatchers.IO) {
            // The database can keep rows of an earlier test in the same run; blood_table's delete by ids.
            val ids = (repository.getAllMeasurement(false) + repository.getAllMeasurement(true)).map { it.id }
            // The delete is skipped when nothing is stored.
            if (ids.isNotEmpty()) repository.dao.replaceAll(ArrayList<Long?>(ids))
        }
    }

    @After
    fun closeScreen() {
        // A screen left open keeps its pages on the EventBus, where they would reload into a later test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun lineShowsTheRestingPulsesAndPieTheirZones() {
        // Oldest first; the exercise reading belongs to the other mode.
        listOf(80, 50, 120, 70).forEachIndexed { i, pulse -> save(pulse, now - (5 - i) * 60_000L) }
        // The four resting readings above sit 5, 4, 3 and 2 minutes before now, in list order.
        // This one is newer, but tag 999 puts it in the other mode, so the line keeps four
        // entries.
        save(150, now - 30_000L, tag = 999)

        val fragment = openChart(readings = 4)

        val line = fragment.binding.chartRange.data.dataSets.single()
        assertEquals(listOf(80f, 50f, 120f, 70f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        // Age 25 by default: below 60 is low, 60–99 normal, 100 and up fast.
        val pie = fragment.binding.chartPie.data.dataSet
        // Of 80, 50, 120 and 70, one is low (50), two are normal (80, 70) and one is fast (120),
        // which gives 25%, 50% and 25%.
        assertEquals(listOf(25f, 50f, 25f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals("50.0%", fragment.binding.tvNormal.text.toString())
    }

    @Test
    fun watchingAnAdThatDoesNotLoadKeepsTheChartLocked() {
        save(72, now - 60_000L)
        // This lets the screen offer the ad, so the chart opens with the watch-ad overlay visible.
        app.getSharedPreferences("blood_pressure", 0).edit().putBoolean("can_request_ads", true).commit()
        val fragment = openChart(readings = 1)
        assertEquals(View.VISIBLE, fragment.binding.layoutAdsLine.root.visibility)

        fragment.binding.layoutAdsLine.cslWatchAds.performClick()
        // Polls until some toast has been shown.
        idleUntil { ShadowToast.getTextOfLatestToast() }

        assertEquals(app.getString(R.string.str_str_cannot_load_ad), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, fragment.binding.layoutAdsLine.root.visibility)
    }

    private fun openChart(readings: Int): HeartRateChartFragment {
        // The controller is kept so that closeScreen can pause, stop and destroy the activity
        // afterwards.
        screen = Robolectric.buildActivity(HeartRateActivity::class.java, HeartRateActivity.createIntent(app, toChart = true)).setup()
        val activity = screen!!.get()
        // The fragment is returned only once the line has the given entry count and the pie has
        // its three zones, so a chart that is still empty is never read.
        return idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<HeartRateChartFragment>().singleOrNull()
                ?.takeIf { it.binding.chartRange.data?.entryCount == readings && it.binding.chartPie.data?.dataSet?.entryCount == 3 }
        }
    }

    private fun save(pulse: Int, date: Long, tag: Int = 998) = runBlocking(Dispatchers.IO) {
        // The default tag 998 is the resting mode that the chart shows.
        repository.insertHeartRate(BloodPressure(pulse = pulse, date = date, tag = tag))
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        // Runs at most 100 rounds of 200 ms looper time plus a 20 ms sleep, then fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
