/*
 * Exercises the heart-rate detail screen with one resting reading saved directly through the
 * heart-rate repository. openDetail stores the reading, reads the stored row back, starts the
 * activity with an intent built from it and waits for the hosted HeartRateDetailFragment. One test
 * checks the zone texts and deletes through the confirmation dialog; the other taps the text-share
 * option and inspects the SEND intent wrapped in the chooser. Every wait goes through until, which
 * interleaves main-looper runs with real sleeps so repository work off the main thread can finish.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import android.content.Intent
import android.os.Looper
import app.binding.RunTextRowBinding
import app.binding.TwoColumnBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.heartrate.data.HeartRateRepositoryImpl
import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import dialog.DeleteFileDialog
import dialog.ShareBunkDialog
import heartrate.HeartRateDetailFragment
import heartrate.zone.HeartRateManager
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

/** A saved heart-rate reading's detail shows its zone, deletes it, and shares it as text. */
@RunWith(AppTestRunner::class)
class HeartRateDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideHeartRateRepositoryProvider.get()

    @Before
    fun setUp() {
        // The in-memory list of heart-rate records is static and outlives the per-test database.
        HeartRateManager.bloodPressures = ArrayList()
        // Empties the store before each test, so stored().single() in openDetail finds only the
        // reading that test saved.
        runBlocking(Dispatchers.IO) { repository.getAllMeasurement(false).forEach { (repository as HeartRateRepositoryImpl).saveHeartRate(it) } } // saveHeartRate deletes
    }

    @Test
    fun detailShowsTheZoneAndDeleteRemovesTheReading() {
        val detail = openDetail(140) // fast at any age when resting

        assertEquals("140", detail.binding.tvResult.text.toString())
        assertEquals(app.getString(R.string.str_str_resting), detail.binding.tvStatus.text.toString())
        assertEquals(app.getString(R.string.str_str_fast), detail.binding.btnState.text.toString())

        detail.binding.btnDelete.performClick()
        // The dialogs belong to the fragment, so they are looked up in its childFragmentManager,
        // not the activity's.
        val confirm = until { detail.childFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().singleOrNull() }
        (confirm.binding as TwoColumnBinding).rightColumn.performClick()

        // takeIf yields the empty list only once nothing is stored and null until then, so until
        // keeps polling while the row remains.
        until { stored().takeIf { it.isEmpty() } }
        assertTrue(detail.requireActivity().isFinishing)
    }

    @Test
    fun shareAsTextSendsThePulseAndZone() {
        val detail = openDetail(140)

        detail.binding.btnShare.performClick()
        val dialog = until { detail.childFragmentManager.fragments.filterIsInstance<ShareBunkDialog>().singleOrNull() }
        (dialog.binding as RunTextRowBinding).tvThird.performClick()

        val screen = detail.requireActivity()
        // Started activities are drained in order until the chooser turns up; generateSequence
        // ends at the first null, so first throws if no chooser was started.
        val chooser = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val lines = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        // The heart-rate line is matched by its localized label at the start and the pulse after
        // ": " at the end, leaving whatever sits between them free.
        assertTrue(lines.toString(), lines.any { it.endsWith(": 140") && it.startsWith(app.getString(R.string.str_str_heart_rate)) })
        assertTrue(lines.toString(), lines.any { it.endsWith(": " + app.getString(R.string.str_str_fast)) })
    }

    /** Saves a resting reading and opens its detail the way the lists do. */
    private fun openDetail(pulse: Int): HeartRateDetailFragment {
        runBlocking(Dispatchers.IO) { repository.insertHeartRate(BloodPressure(pulse = pulse, date = System.currentTimeMillis(), tag = 998)) }
        // single() depends on setUp having emptied the store; the row read back is used instead of
        // the inserted object, so it carries the row as the database holds it.
        val saved = stored().single()
        val intent = HeartRateDetailActivity.createIntent(app, BloodPressureRecord(saved.date, false, saved))
        val screen = Robolectric.buildActivity(HeartRateDetailActivity::class.java, intent).setup().get()
        return until { screen.supportFragmentManager.fragments.filterIsInstance<HeartRateDetailFragment>().singleOrNull() }
    }

    private fun stored() = runBlocking(Dispatchers.IO) { repository.getAllMeasurement(false) }

    private fun <T : Any> until(read: () -> T?): T {
        // Up to 100 rounds, each 200 ms of virtual main-looper time plus a 20 ms real sleep; the
        // first non-null read is returned, otherwise the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
