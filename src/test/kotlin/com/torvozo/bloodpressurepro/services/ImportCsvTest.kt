package com.torvozo.bloodpressurepro.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.consent.SettingsFragment
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.giveFirebaseSessionsAServiceBinder
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** Settings → import data: a picked blood-pressure CSV is stored by ServiceImport. */
@RunWith(AppTestRunner::class)
class ImportCsvTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun importedBloodPressureCsvRowsAreStored() {
        giveFirebaseSessionsAServiceBinder()
        // A CSV laid out as the export writes it: its column names, then one line per reading.
        val header = listOf(
            R.string.str_str_date, R.string.str_str_systolic, R.string.str_str_diastolic, R.string.str_str_pulse,
            R.string.str_str_map, R.string.str_str_note, R.string.str_str_tag, R.string.str_str_blood_pressure_type,
        ).joinToString(",") { "\"${app.getString(it)}\"" }
        val csv = File(app.cacheDir, "readings.csv")
        csv.writeText("$header\n\"08:30:00 01-12-2026\",\"135\",\"88\",\"72\"\n\"20:15:00 02-12-2026\",\"118\",\"76\",\"65\"\n")

        // The Settings tab's "import data" row opens the document picker; the user picks the file.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        val settings = main.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        settings.binding.thirdRow.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))

        // MainActivity hands the file to ServiceImport, which stores the readings.
        val importIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ServiceImport::class.java.name }
        Robolectric.buildService(ServiceImport::class.java, importIntent).create().startCommand(0, 1)
        val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
        val stored = until { Executors.newSingleThreadExecutor().submit<List<List<Int>>> {
            repository.getAllRecords().map { listOf(it.systolic, it.diastolic, it.pulse) }
        }.get().takeIf { it.size == 2 } }
        assertEquals(setOf(listOf(135, 88, 72), listOf(118, 76, 65)), stored.toSet())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun <T : Any> until(read: () -> T?): T {
        repeat(100) {
            idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
