/*
 * Drives the blood-pressure detail screen under Robolectric from one stored reading through to its
 * deletion. The test saves a reading through the app's repository, opens the detail with that
 * reading as an extra, checks the classification texts, dismisses the rate prompt, then taps
 * Delete and confirms. Main-looper work and the screen's background writes run on different
 * threads, so each UI step is followed by idle(), and the last check polls the repository until
 * the row is gone.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.content.Intent
import android.os.Looper
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.export.RateUsDialog
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import dialog.DeleteFileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A reading's detail shows its classification, and deleting it there removes it. */
@RunWith(AppTestRunner::class)
class DetailBloodHistoryActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()

    @Before
    fun setUp() {
        // The in-memory record cache is static and outlives the per-test database.
        BloodPressureData.bloodPressures = ArrayList()
    }

    @Test
    fun detailShowsTheClassificationAndDeleteRemovesTheReading() {
        // 152/96 is expected to classify as stage 2 high pressure; this same object is both stored
        // and passed to the screen.
        val reading = BloodPressure(systolic = 152, diastolic = 96, pulse = 80, date = System.currentTimeMillis())
        runBlocking(Dispatchers.IO) { repository.saveRecord(reading) }
        val intent = Intent(app, DetailBloodHistoryActivity::class.java).putExtra("bundle_blood_pressure", reading)
        val screen = Robolectric.buildActivity(DetailBloodHistoryActivity::class.java, intent).setup().get()
        idle()

        val state = BloodPressureData.classifyBloodPressure(reading)
        assertEquals(BloodPressureData.highPressureStage2, state)
        assertEquals(app.getString(state.name), screen.binding.tvQuestion.text.toString())
        assertEquals(app.getString(state.rule), screen.binding.tvRule.text.toString())
        assertEquals("152", screen.binding.tvSystolicInput.text.toString())

        // The rate prompt comes up over the detail; the user declines it first.
        screen.supportFragmentManager.fragments.filterIsInstance<RateUsDialog>().single().binding.textFirst.performClick()
        idle()

        screen.binding.btnDelete.performClick()
        idle()
        // The confirmation is looked up only after idle(), because showing a dialog fragment goes
        // through a fragment transaction that runs on the main looper.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().single()
        dialog.binding.rightColumn.performClick()
        idle()

        assertTrue(screen.isFinishing)
        // Up to 50 rounds of idle(), about a second of real time, for the delete to reach the
        // database; the test returns on the first empty read.
        repeat(50) {
            if (runBlocking(Dispatchers.IO) { repository.getAllRecords() }.isEmpty()) return
            idle()
        }
        throw AssertionError("the reading is still stored")
    }

    private fun idle() {
        // Advances the main looper by 200 ms of virtual time, then sleeps 20 ms of real time so
        // work on background threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}
