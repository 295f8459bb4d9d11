package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.binding.AddRecordPlus
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A blood-pressure reading entered on the add-record screen is stored in blood_table. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so the pickers have their rows
class PlusAddRecordActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()

    // The in-memory record cache is static and outlives the per-test database.
    @Before
    fun clearCache() {
        BloodPressureData.bloodPressures = ArrayList()
    }

    @Test
    fun enteredReadingIsSavedAndItsDetailOpens() {
        val screen = Robolectric.buildActivity(PlusAddRecordActivity::class.java).setup().get()
        idle()
        val form = screen.binding() as AddRecordPlus

        // The pickers start at 119/79, pulse 62; one tap below each selected row moves it up one.
        tapNextValue(form.numberPickSystolic)
        tapNextValue(form.numberPickDiastolic)
        tapNextValue(form.numberPickPulse)
        form.ivHandRight.performClick()
        form.btnNext.performClick()

        val saved = stored().single()
        assertEquals(listOf(120, 80, 63, 2), listOf(saved.systolic, saved.diastolic, saved.pulse, saved.arm))
        var next: Intent? = null
        repeat(50) { if (next == null) { Thread.sleep(20); idle(); next = shadowOf(screen).nextStartedActivity } }
        assertTrue(screen.isFinishing)
        assertEquals(DetailBloodHistoryActivity::class.java.name, next!!.component!!.className)
        // The detail gets the stored record, with the id its Delete needs.
        assertEquals(saved.id, next!!.getParcelableExtra<BloodPressure>("bundle_blood_pressure")!!.id)
    }

    @Test
    fun diastolicNotBelowSystolicIsRefusedAndNothingSaved() {
        val intent = Intent(app, PlusAddRecordActivity::class.java)
            .putExtra("bundle_blood_pressure", BloodPressure(systolic = 120, diastolic = 120, date = System.currentTimeMillis()))
        val screen = Robolectric.buildActivity(PlusAddRecordActivity::class.java, intent).setup().get()
        idle()

        (screen.binding() as AddRecordPlus).btnNext.performClick()
        idle()

        assertEquals(app.getString(R.string.str_str_diastolic_cannot_exceed), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertTrue(runBlocking(Dispatchers.IO) { repository.getAllRecords() }.isEmpty())
    }

    /** The rows the screen's background save wrote, read off the main thread as Room requires. */
    private fun stored(): List<BloodPressure> {
        repeat(50) {
            idle()
            val rows = runBlocking(Dispatchers.IO) { repository.getAllRecords() }
            if (rows.isNotEmpty()) return rows
            Thread.sleep(20)
        }
        throw AssertionError("nothing saved")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** A tap on the row below the selected one, as the user picks the next value. */
    private fun tapNextValue(picker: View) {
        check(picker.height > 0) { "picker not laid out" }
        val x = picker.width / 2f
        val y = picker.height - 2f
        val time = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
