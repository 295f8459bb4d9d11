package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.content.Intent
import android.os.Looper
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sollaria.RangeBarEntry
import java.time.Duration

/** The analysis screen draws one diastolic-to-systolic bar per saved reading of the period. */
@RunWith(AppTestRunner::class)
class BloodChartActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()

    @Before
    fun setUp() {
        // The chart reads the static record cache, which outlives the per-test database.
        BloodPressureData.bloodPressures = ArrayList()
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @Test
    fun chartShowsABarPerReading() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            repository.saveRecord(BloodPressure(systolic = 125, diastolic = 82, date = now - 7_200_000L))
            repository.saveRecord(BloodPressure(systolic = 148, diastolic = 94, date = now - 3_600_000L))
        }
        // All time, as the period popup's "all time" option sends it.
        val intent = Intent(app, BloodChartActivity::class.java).putExtra("bundle_order", OrderBloodPressure(orderBy = 1))
        val screen = Robolectric.buildActivity(BloodChartActivity::class.java, intent).setup().get()

        val chart = screen.binding.rangeSystolicDiastolic
        // The bars are built on a background thread and set on the main one.
        for (i in 1..50) {
            if (chart.data != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        val bars = chart.data.dataSets.single().entries.map { it as RangeBarEntry }
        assertEquals(setOf(82f to 125f, 94f to 148f), bars.map { it.min to it.max }.toSet())
        assertEquals(2, bars.size)
    }
}
