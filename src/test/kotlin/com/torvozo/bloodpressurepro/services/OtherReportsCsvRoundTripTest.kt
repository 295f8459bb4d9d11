package com.torvozo.bloodpressurepro.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.bloodsugar3.BloodSugar
import app.consent.SettingsFragment
import app.di.SingletonComponentImpl
import app.export.ExportFileDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Settings → export report as CSV for the blood sugar, heart rate and stress reports, then
 * Settings → import data with the exported file: the emptied table gets the same readings back.
 */
@RunWith(AppTestRunner::class)
class OtherReportsCsvRoundTripTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val dao = component.provideAppDaoProvider.get()
    private val sugarRepository = component.provideBloodSugarRepositoryProvider.get()
    private val heartRateRepository = component.provideHeartRateRepositoryProvider.get()
    private val exportFolder = File(Environment.getExternalStorageDirectory(), "Documents/Export")

    // Dates without milliseconds: the export keeps them to the second.
    private val first = 1_600_000_000_000L
    private val second = 1_700_000_123_000L

    @Before
    fun setUp() {
        exportFolder.deleteRecursively()
        app.getSharedPreferences("blood_pressure", 0).edit().clear().commit()
        emptyTables()
    }

    @Test
    fun bloodSugarReportImportsBackTheSameReadings() {
        runBlocking(Dispatchers.IO) {
            // The launch screen stores the sugar types (ranges) on every start; the file names them.
            sugarRepository.getAllRanges()
        }
        until { runBlocking(Dispatchers.IO) { dao.getSchedules().size } == 8 }
        runBlocking(Dispatchers.IO) {
            // getRecordTimestamp is the repository's insert (its names are shuffled).
            sugarRepository.getRecordTimestamp(BloodSugar(0, 6.5f, first, 1))
            sugarRepository.getRecordTimestamp(BloodSugar(0, 112f, second, 3))
        }

        exportThenImport(R.id.rad_blood_sugar) { files }

        assertEquals(setOf(Triple(6.5f, first, 1), Triple(112f, second, 3)),
            runBlocking(Dispatchers.IO) { sugarRepository.getAllRecords() }.map { Triple(it.value, it.time, it.typeId) }.toSet())
    }

    @Test
    fun heartRateReportImportsBackTheSameReadings() {
        // The heart-rate screens save a reading after exercise with tag 999, one at rest with 998.
        save(BloodPressure(pulse = 128, date = first, tag = 999),
            BloodPressure(pulse = 64, date = second, tag = 998))

        exportThenImport(R.id.rad_heart_rate) { weightRecords }

        assertEquals(setOf(Triple(128, first, 999), Triple(64, second, 998)),
            runBlocking(Dispatchers.IO) { heartRateRepository.getAllMeasurement(false) }.map { Triple(it.pulse, it.date, it.tag) }.toSet())
        // Neither comes back as a blood-pressure reading.
        assertEquals(emptyList<Any>(), bloodPressures())
    }

    @Test
    fun stressReportImportsBackTheSameReadings() {
        // A stress reading is measured with its pulse, under the stress tab's tag 998.
        save(BloodPressure(pulse = 80, stress = 72, date = first, tag = 998),
            BloodPressure(pulse = 66, stress = 25, date = second, tag = 998))

        exportThenImport(R.id.rad_stress_level) { heartRecords }

        assertEquals(setOf(first to 72, second to 25),
            runBlocking(Dispatchers.IO) { heartRateRepository.getAllMeasurement(true) }.map { it.date to it.stress }.toSet())
        assertEquals(emptyList<Any>(), bloodPressures())
    }

    /**
     * Exports the [report] (its readings in the dialog's [records]) for all time as CSV from the
     * Settings tab, empties the tables, and imports the file as the user does: "import data", then
     * the file picked in the document picker.
     */
    private fun exportThenImport(report: Int, records: ExportReportViewModel.() -> List<*>) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        val settings = main.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        settings.binding.firstRow.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExportFileDialog") as ExportFileDialog
        until { dialog.viewModel.selectedOrder.value != null }
        dialog.binding.btnTimeFilter.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvAllTime).performClick()
        dialog.binding.groupRadOption.check(report)
        dialog.binding.groupRadTypeFile.check(R.id.rad_file_csv)
        until { dialog.viewModel.records().size == 2 }
        dialog.binding.btnSave.performClick()
        until { main.supportFragmentManager.findFragmentByTag("ExportSuccessDialog") != null }
        val csv = File(exportFolder, "ReportFile_CSV").listFiles()!!.single()

        emptyTables()

        settings.binding.thirdRow.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        val importIntent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ServiceImport::class.java.name }
        val service = Robolectric.buildService(ServiceImport::class.java, importIntent).create().startCommand(0, 1).get()
        until { shadowOf(service).isStoppedBySelf }
    }

    private fun bloodPressures() = runBlocking(Dispatchers.IO) { component.provideBloodPressureRepositoryProvider.get().getAllRecords() }

    private fun save(vararg readings: BloodPressure) =
        runBlocking(Dispatchers.IO) { readings.forEach { heartRateRepository.insertHeartRate(it) } }

    // The DAO's names are shuffled: updateReminder deletes a blood_table row, clearAll empties
    // blood_sugar.
    private fun emptyTables() = runBlocking(Dispatchers.IO) {
        (dao.getRecords() + dao.getArchived() + dao.getAllModels()).forEach { dao.updateReminder(it) }
        dao.clearAll()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
