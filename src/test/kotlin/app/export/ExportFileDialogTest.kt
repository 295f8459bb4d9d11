package app.export

import android.os.Environment
import android.os.Looper
import app.bloodpressure.model.BloodPressure
import app.consent.SettingsFragment
import app.csv.CsvReader
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.giveFirebaseSessionsAServiceBinder
import com.torvozo.bloodpressurepro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Settings → export report: the blood-pressure report as a CSV file. */
@RunWith(AppTestRunner::class)
class ExportFileDialogTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun bloodPressureReportAsCsvHoldsTheSavedReadings() {
        giveFirebaseSessionsAServiceBinder()
        val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            repository.saveRecord(BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = now - 60_000))
            repository.saveRecord(BloodPressure(systolic = 118, diastolic = 76, pulse = 65, date = now - 120_000))
        }

        // The Settings tab's "export report" row opens the export dialog.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        val settings = main.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        settings.binding.firstRow.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExportFileDialog") as ExportFileDialog

        // Blood pressure, CSV, save.
        dialog.binding.groupRadOption.check(R.id.rad_blood_pressure)
        dialog.binding.groupRadTypeFile.check(R.id.rad_file_csv)
        until { dialog.viewModel.pressureRecords.size == 2 }
        dialog.binding.btnSave.performClick()
        until { main.supportFragmentManager.findFragmentByTag("ExportSuccessDialog") != null }

        val file = File(Environment.getExternalStorageDirectory(), "Documents/Export/ReportFile_CSV").listFiles()!!.single()
        val rows = file.reader().use { CsvReader(it).readAll() }
        assertEquals(app.getString(R.string.str_str_date), rows[0][0])
        assertEquals(app.getString(R.string.str_str_blood_pressure_type), rows[0][7])
        // One row per reading: systolic, diastolic, pulse.
        assertEquals(setOf(listOf("135", "88", "72"), listOf("118", "76", "65")), rows.drop(1).map { it.slice(1..3) }.toSet())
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
