/*
 * Drives the Settings export and import flow end to end. Saved readings are exported as a CSV
 * report through ExportFileDialog, the database is emptied, and the file goes back through the
 * document picker's result to ServiceImport; the rows it stores are compared with the originals. A
 * second test writes a CSV by hand with unreadable lines. setUp resets the export folder, the
 * preferences, the static reading list and the database that the tests share, while until and idle
 * run the main looper as background work completes.
 */
package com.torvozo.bloodpressurepro.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.consent.SettingsFragment
import app.di.SingletonComponentImpl
import app.export.ExportFileDialog
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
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
import java.io.File
import java.time.Duration

/** Settings → export report (CSV), then Settings → import data: ServiceImport stores the file's readings. */
@RunWith(AppTestRunner::class)
class ImportCsvTest {

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Taken from the app's own generated component, the same way the app's other tests get their
     * repositories.
     */
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
    /**
     * setUp deletes this folder, so the single file found under it later can only be this test's
     * export.
     */
    private val exportFolder = File(Environment.getExternalStorageDirectory(), "Documents/Export")

    @Before
    fun setUp() {
        exportFolder.deleteRecursively()
        // commit() writes at once, so no setting from an earlier test is still pending when the
        // screens start.
        app.getSharedPreferences("blood_pressure", 0).edit().clear().commit()
        // The static list outlives each test, so it is replaced before any screen reads it.
        BloodPressureData.bloodPressures = ArrayList()
        emptyDatabase()
    }

    @Test
    fun exportedCsvImportsBackTheSameReadings() {
        val readings = listOf(
            BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = 1_600_000_000_000L),
            BloodPressure(systolic = 118, diastolic = 76, pulse = 65, date = 1_700_000_123_000L),
        )
        runBlocking(Dispatchers.IO) { readings.forEach { repository.saveRecord(it) } }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 is the Settings tab; false skips the scroll animation, so one idle is enough to
        // attach its fragment.
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        // single fails unless exactly one SettingsFragment is attached.
        val settings = main.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        settings.binding.firstRow.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExportFileDialog") as ExportFileDialog
        // "All time" from the period popup, so readings years apart are both in the report.
        until { dialog.viewModel.selectedOrder.value != null }
        dialog.binding.btnTimeFilter.performClick()
        // latestPopupWindow is the period popup that btnTimeFilter just opened.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvAllTime).performClick()
        dialog.binding.groupRadOption.check(R.id.rad_blood_pressure)
        dialog.binding.groupRadTypeFile.check(R.id.rad_file_csv)
        // Two records here show that the "All time" period holds both readings before saving.
        until { dialog.viewModel.pressureRecords.size == 2 }
        dialog.binding.btnSave.performClick()
        until { main.supportFragmentManager.findFragmentByTag("ExportSuccessDialog") != null }
        val csv = File(exportFolder, "ReportFile_CSV").listFiles()!!.single()

        // Emptied again, so any row present after the import can only have come from the CSV.
        emptyDatabase()

        // "import data" opens the document picker; the user picks the exported file, and MainActivity
        // hands it to ServiceImport.
        settings.binding.thirdRow.performClick()
        // thirdRow ("import data") must start the picker for a result, or this is null and the
        // test fails.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        // The sequence drains each service started so far and stops at the first null. first skips
        // any other started service and throws if ServiceImport was never started.
        val importIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ServiceImport::class.java.name }
        runImport(importIntent)

        // The export keeps dates to the second; these readings have no milliseconds.
        assertEquals(readings.map { listOf(it.systolic, it.diastolic, it.pulse, it.date) }.toSet(),
            storedReadings().map { listOf(it.systolic, it.diastolic, it.pulse, it.date) }.toSet())
    }

    @Test
    fun linesWithAnUnreadableDateOrValueAreSkipped() {
        // The header is the app's column titles, each quoted and joined with commas, in date,
        // systolic, diastolic, pulse, MAP, note, tag and type order.
        val header = listOf(
            R.string.str_str_date, R.string.str_str_systolic, R.string.str_str_diastolic, R.string.str_str_pulse,
            R.string.str_str_map, R.string.str_str_note, R.string.str_str_tag, R.string.str_str_blood_pressure_type,
        ).joinToString(",") { "\"${app.getString(it)}\"" }
        val csv = File(app.cacheDir, "readings.csv")
        // Lines one and four are readable. "yesterday" is not a date and "high" is not a number.
        // Each data line fills only the first four of the eight columns.
        csv.writeText(
            "$header\n" +
                "\"08:30:00 01-12-2025\",\"135\",\"88\",\"72\"\n" +
                "\"yesterday\",\"140\",\"90\",\"70\"\n" +
                "\"09:00:00 02-12-2025\",\"high\",\"90\",\"70\"\n" +
                "\"20:15:00 03-12-2025\",\"118\",\"76\",\"65\"\n"
        )

        // As MainActivity starts it for a picked file.
        runImport(Intent(app, ServiceImport::class.java).setData(Uri.fromFile(csv)))

        // Only the two readable lines are stored. Dates are left out of the comparison.
        assertEquals(setOf(listOf(135, 88, 72), listOf(118, 76, 65)),
            storedReadings().map { listOf(it.systolic, it.diastolic, it.pulse) }.toSet())
    }

    /** Runs ServiceImport for the intent until it stops itself, which it does when the import ends. */
    private fun runImport(intent: Intent) {
        // create then startCommand(flags 0, startId 1) calls the service the way the system would
        // after startService.
        val service = Robolectric.buildService(ServiceImport::class.java, intent).create().startCommand(0, 1).get()
        until { shadowOf(service).isStoppedBySelf }
    }

    private fun storedReadings() = runBlocking(Dispatchers.IO) { repository.getAllRecords() }

    // addRecord is the repository's delete (its DAO names are shuffled).
    private fun emptyDatabase() = runBlocking(Dispatchers.IO) {
        repository.getAllRecords().forEach { repository.addRecord(it) }
        assertTrue(repository.getAllRecords().isEmpty())
    }

    /**
     * Runs the main-looper tasks that come due within the next 200 ms of Robolectric's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        // Up to 100 rounds: each advances the looper 200 ms and sleeps 20 ms of real time so that
        // IO threads can post their results. That is at most about 2 s of real sleep before the
        // test fails.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
