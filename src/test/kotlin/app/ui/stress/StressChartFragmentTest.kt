package app.ui.stress

import android.content.Intent
import android.os.Looper
import app.binding.StatisticsBinding
import app.bloodpressure.model.BloodPressure
import app.heartrate.data.HeartRateRepositoryImpl
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity
import health.stress.StressRecords
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The stress analysis screen draws this month's stress readings, splits them by level, opens a tapped one and closes on Back. */
@RunWith(AppTestRunner::class)
class StressChartFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideHeartRateRepositoryProvider.get() as HeartRateRepositoryImpl
    private var screen: ActivityController<StressActivity>? = null

    @Before
    fun setUp() {
        // The in-memory record lists are static and outlive each test.
        StressRecords.records = arrayListOf()
        HeartRateManager.bloodPressures = ArrayList()
        runBlocking(Dispatchers.IO) {
            // The database can keep rows of an earlier test in the same run; blood_table's delete by ids.
            val ids = (repository.getAllMeasurement(false) + repository.getAllMeasurement(true)).map { it.id }
            if (ids.isNotEmpty()) repository.dao.replaceAll(ArrayList<Long?>(ids))
        }
    }

    @After
    fun closeScreen() {
        // A screen left open keeps its pages on the EventBus, where they would reload into a later test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun lineShowsTheStressReadingsAndPieTheirLevels() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // Oldest first.
            listOf(30, 80, 55, 20).forEachIndexed { i, stress ->
                repository.insertHeartRate(BloodPressure(pulse = 70 + i, stress = stress, date = now - (5 - i) * 60_000L, tag = 998))
            }
        }
        // As the tracker page opens it (createIntent with toChart).
        val intent = Intent(app, StressActivity::class.java).putExtra("to_chart", true)
        screen = Robolectric.buildActivity(StressActivity::class.java, intent).setup()
        val activity = screen!!.get()

        val binding = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<StressChartFragment>().singleOrNull()
                ?.let { it.binding as StatisticsBinding }
                ?.takeIf { it.chartRange.data?.entryCount == 4 && it.chartPie.data?.dataSet?.entryCount == 3 }
        }

        val line = binding.chartRange.data.dataSets.single()
        assertEquals(listOf(30f, 80f, 55f, 20f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        // Low is 0–39, medium 40–69, high 70 and up.
        val pie = binding.chartPie.data.dataSet
        assertEquals(listOf(50f, 25f, 25f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals("50.0%", binding.tvLow.text.toString())

        // A tapped point's detail card opens that reading; Back closes the screen.
        binding.chartRange.highlightValue(1f, 0)
        idleUntil { binding.tvHrChartDetail.text.toString().takeIf { it == "80" } }
        binding.cslGroupDetail.performClick()
        val detail = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(StressDetailActivity::class.java.name, detail.component!!.className)
        binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
