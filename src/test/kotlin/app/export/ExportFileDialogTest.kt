/*
 * Exercises the export dialog opened from the Settings tab's first row. Readings are saved through
 * the repository taken from the app's generated component. The tests pick the report type and file
 * format, wait until the view model holds the expected number of readings, tap save, and wait for
 * ExportSuccessDialog. They then read the file under Documents/Export on external storage: the CSV
 * is parsed with CsvReader, and the PDF is parsed from the text ShadowPdfDocument writes. Other
 * tests cover a write failure reported by toast, the period presets, and weight entries in the
 * all-time summaries. The app's work runs on Dispatchers.IO, so until polls the looper with real
 * sleeps.
 */
package app.export

import android.os.Environment
import android.os.Looper
import android.view.View
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.consent.SettingsFragment
import app.csv.CsvReader
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Settings → export report: the blood-pressure report as a CSV file and as a PDF file. */
@RunWith(AppTestRunner::class)
class ExportFileDialogTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
    private val exportFolder = File(Environment.getExternalStorageDirectory(), "Documents/Export")

    @Before
    fun setUp() {
        // Removes earlier tests' files so each report folder holds only the one file that
        // .single() expects.
        exportFolder.deleteRecursively()
        app.getSharedPreferences("blood_pressure", 0).edit().clear().commit()
        // Empties the static reading list, which would otherwise persist between tests in the same
        // process.
        BloodPressureData.bloodPressures = ArrayList()
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @Test
    fun bloodPressureReportAsCsvHoldsTheSavedReadings() {
        save(BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = System.currentTimeMillis() - 60_000))
        save(BloodPressure(systolic = 118, diastolic = 76, pulse = 65, date = System.currentTimeMillis() - 120_000))

        export(R.id.rad_file_csv, readings = 2)

        // The file's name is not fixed, so the single file in the ReportFile_CSV folder is read.
        val file = File(exportFolder, "ReportFile_CSV").listFiles()!!.single()
        val rows = file.reader().use { CsvReader(it).readAll() }
        assertEquals("Date", rows[0][0])
        // Column 7 of the header row holds the type label. The rows are compared as a set, so
        // their order in the file is not checked.
        assertEquals(app.getString(R.string.str_str_blood_pressure_type), rows[0][7])
        // One row per reading: systolic, diastolic, pulse.
        assertEquals(setOf(listOf("135", "88", "72"), listOf("118", "76", "65")), rows.drop(1).map { it.slice(1..3) }.toSet())
    }

    @Test
    fun aReportThatCannotBeWrittenSaysSo() {
        save(BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = System.currentTimeMillis() - 60_000))
        // A plain file where the export folder goes: the folder cannot be made.
        exportFolder.parentFile!!.mkdirs()
        exportFolder.writeText("")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = openExportDialog(main)
        dialog.binding.groupRadOption.check(R.id.rad_blood_pressure)
        dialog.binding.groupRadTypeFile.check(R.id.rad_file_csv)
        // Waits for the one saved reading, so that save has data and can fail only on the folder.
        until { dialog.viewModel.pressureRecords.size == 1 }

        dialog.binding.btnSave.performClick()

        // Success is never awaited here. The test passes once the common error text is the latest
        // toast.
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.str_str_error_common) }
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class]) // Robolectric has no native PDF writer
    fun bloodPressureReportAsPdfHasPagesForTheSavedReadings() {
        // The first page holds the header and 4 readings, so a fifth reading needs a second page.
        val systolics = (131..135).map { it.toString() }
        // Reading i is dated (i + 1) minutes ago, so 131 is the newest reading and 135 the oldest.
        systolics.forEachIndexed { i, systolic ->
            save(BloodPressure(systolic = systolic.toInt(), diastolic = 85, pulse = 70, date = System.currentTimeMillis() - 60_000L * (i + 1)))
        }

        export(R.id.rad_file_pdf, readings = 5)

        // ISO_8859_1 maps each byte to one char, so reading the file as text cannot fail on bytes
        // that aren't valid UTF-8.
        val pdf = File(exportFolder, "ReportFile_PDF").listFiles()!!.single().readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // Splitting on "/Type /Page" when it is not followed by "s" skips the /Pages tree object.
        // drop(1) drops the text before the first page. Each page keeps the strings inside its
        // "(...) Tj" operators.
        val pages = pdf.split(Regex("/Type /Page\\b(?!s)")).drop(1).map { page ->
            Regex("\\((.*)\\) Tj").findAll(page).map { it.groupValues[1] }.toList()
        }
        assertEquals(2, pages.size)
        assertTrue(app.getString(R.string.str_str_blood_pressure_report) in pages[0])
        // Every reading has its row: its systolic value is drawn in a cell on one of the pages.
        assertEquals(systolics.toSet(), pages.flatten().filter { it in systolics }.toSet())
        // The counts are checked page by page, not only in total, so the split point between pages
        // is tested as well.
        assertEquals(listOf(4, 1), pages.map { page -> page.count { it in systolics } })
    }

    @Test
    fun periodPresetsShowTheirOwnNameAndDates() {
        val dialog = openExportDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        mapOf(
            R.id.tvThisWeek to (R.string.str_str_this_week to DateRangeProvider.getThisWeekRange()),
            R.id.tvThisMonth to (R.string.str_str_this_month to DateRangeProvider.getThisMonthRange()),
        ).forEach { (option, expected) ->
            dialog.binding.btnTimeFilter.performClick()
            // latestPopupWindow is the popup that the time filter tap just opened, so each preset
            // is picked from a fresh popup.
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(option).performClick()
            idle()
            assertEquals(app.getString(expected.first), dialog.binding.tvPick.text.toString())
            val order = dialog.viewModel.selectedOrder.value!!
            assertEquals(expected.second, order.startDate to order.endDate)
        }
    }

    @Test
    fun allTimeKeepsTheWeightEntriesForTheirReport() {
        val weights = (app.generatedComponent() as SingletonComponentImpl).provideWeightRepositoryProvider.get()
        // Dated 1_000 ms after the epoch, far in the past.
        runBlocking(Dispatchers.IO) { weights.addWeightEntry(WeightBmi(bmi = 22.9f, weight = 72.5f, height = 178f, date = 1_000L)) }
        val dialog = openExportDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get())

        dialog.binding.btnTimeFilter.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvAllTime).performClick()

        // Waits until the summaries hold exactly this one weight.
        until { dialog.viewModel.summaries.map { it.weight } == listOf(72.5f) }
    }

    /**
     * Blocks the test thread until the repository has saved the reading on an IO thread.
     */
    private fun save(reading: BloodPressure) = runBlocking(Dispatchers.IO) { repository.saveRecord(reading) }

    /** Saves the blood-pressure report as [format] from the export dialog. */
    private fun export(format: Int, readings: Int) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = openExportDialog(main)
        dialog.binding.groupRadOption.check(R.id.rad_blood_pressure)
        dialog.binding.groupRadTypeFile.check(format)
        // Save is tapped only after the view model holds every saved reading, so the report is
        // built from all of them.
        until { dialog.viewModel.pressureRecords.size == readings }
        dialog.binding.btnSave.performClick()
        // Returns once the success dialog is added under its tag; the caller then reads the file.
        until { main.supportFragmentManager.findFragmentByTag("ExportSuccessDialog") != null }
    }

    /** Opens the export dialog from the Settings tab. */
    private fun openExportDialog(main: MainActivity): ExportFileDialog {
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        // single fails if Settings is not the only SettingsFragment attached after the pager moved
        // to index 3.
        val settings = main.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        settings.binding.firstRow.performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag("ExportFileDialog") as ExportFileDialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        // Up to 100 rounds of 200 ms looper time plus a 20 ms sleep before failing with "never
        // happened".
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
