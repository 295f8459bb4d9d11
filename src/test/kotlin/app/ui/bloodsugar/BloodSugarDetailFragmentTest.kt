package app.ui.bloodsugar

import android.os.Looper
import app.bloodpressure.model.OrderBloodPressure
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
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
import java.time.Duration

/** The sugar statistics screen charts the saved readings and gives the share of each state. */
@RunWith(AppTestRunner::class)
class BloodSugarDetailFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()
    private var screen: ActivityController<BloodSugarActivity>? = null

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        repository.deleteRecords(ArrayList(repository.getAllRecords()))
    }

    @After
    fun closeScreen() {
        // A screen left open keeps its pages on the EventBus, where they would reload into a later test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun lineShowsTheReadingsAndPieTheShareOfEachState() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // mg/dL, oldest first; getRecordTimestamp is the repository's insert.
            listOf(90f, 60f, 200f, 90f).forEachIndexed { i, value ->
                repository.getRecordTimestamp(BloodSugar(0, value, now - (5 - i) * 60_000L, 0))
            }
        }
        // All time, as the tracker page sends its period.
        val intent = BloodSugarActivity.createIntent(app, null, 1, OrderBloodPressure(orderBy = 1))
        screen = Robolectric.buildActivity(BloodSugarActivity::class.java, intent).setup()
        val activity = screen!!.get()

        val binding = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<BloodSugarDetailFragment>().singleOrNull()?.binding
                ?.takeIf { it.lineChart.data?.entryCount == 4 && it.pieChart.data?.dataSet?.entryCount == 4 }
        }

        val line = binding.lineChart.data.dataSets.single()
        assertEquals(listOf(90f, 60f, 200f, 90f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        // Type 0's default range: low up to 71, normal up to 98, pre-diabetes up to 125, diabetes above.
        val pie = binding.pieChart.data.dataSet
        assertEquals(listOf(25f, 50f, 0f, 25f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals(listOf("25.0%", "50.0%", "0.0%", "25.0%"),
            listOf(binding.noteText, binding.unitText, binding.detailText, binding.valueText).map { it.text.toString() })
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
