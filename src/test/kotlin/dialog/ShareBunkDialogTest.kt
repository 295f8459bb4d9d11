/*
 * Checks ShareBunkDialog in two ways. The first test opens DetailBloodHistoryActivity for a
 * freshly saved reading, taps share, picks the text option and reads, line by line, the
 * ACTION_SEND intent wrapped in the chooser. The second calls drawWrappedText directly on a Canvas
 * that records each drawText call instead of painting. setUp clears the "blood_pressure"
 * preferences and the static BloodPressureData cache, and passes every stored record to addRecord,
 * which is how these tests clear the stored readings.
 */
package dialog

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import app.binding.RunTextRowBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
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

/** A reading's share button → "text": the share sheet gets the reading's values as plain text. */
@RunWith(AppTestRunner::class)
class ShareBunkDialogTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()

    @Before
    fun setUp() {
        app.getSharedPreferences("blood_pressure", 0).edit().clear().commit()
        BloodPressureData.bloodPressures = ArrayList()
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @Test
    fun shareAsTextSendsTheReadingsValues() {
        val reading = BloodPressure(systolic = 152, diastolic = 96, pulse = 80, date = System.currentTimeMillis())
        runBlocking(Dispatchers.IO) { repository.saveRecord(reading) }
        // The reading reaches the screen through the "bundle_blood_pressure" extra; it is also
        // saved first, so the repository holds it too.
        val intent = Intent(app, DetailBloodHistoryActivity::class.java).putExtra("bundle_blood_pressure", reading)
        val screen = Robolectric.buildActivity(DetailBloodHistoryActivity::class.java, intent).setup().get()
        idle()

        screen.binding.btnShare.performClick()
        // Polls until exactly one ShareBunkDialog has been added.
        val dialog = until { screen.supportFragmentManager.fragments.filterIsInstance<ShareBunkDialog>().singleOrNull() }
        (dialog.binding as RunTextRowBinding).tvThird.performClick()

        // Started intents are drained until the first ACTION_CHOOSER, so earlier launches are
        // skipped. The sequence ends at null, and first throws if no chooser was started.
        val chooser = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The typed getParcelableExtra overload exists only from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // lines() splits on any line break. The first line only has to start with the report
        // title, so more text after it on that line is allowed.
        val lines = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        assertTrue(lines[0].startsWith(app.getString(R.string.str_str_blood_pressure_report)))
        // One "name: value" line per field of the reading.
        fun label(name: Int, unit: Int) = "${app.getString(name)} ${app.getString(unit)}"
        // Each expected line is "<name> <unit>: <value>", for example the systolic label, the mmHg
        // label and 152. Resolved strings are used, so the check holds in whatever locale the test
        // runs.
        assertTrue("${label(R.string.str_str_systolic, R.string.str_str_mmhg)}: 152" in lines)
        assertTrue("${label(R.string.str_str_diastolic, R.string.str_str_mmhg)}: 96" in lines)
        assertTrue("${label(R.string.str_str_pulse, R.string.str_str_bpm)}: 80" in lines)
    }

    @Test
    fun aReportCellDrawsEachOfItsLinesOnce() {
        val drawn = ArrayList<String>()
        // Anonymous Canvas that overrides only drawText(String, Float, Float, Paint), recording
        // the text and drawing nothing; calls to other drawText overloads are not recorded.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn.add(text) }
        }
        // The blood-pressure report's note cell, as its PDF rows hold it.
        ShareBunkDialog().drawWrappedText(1000f, "Position: \nSitting\nArm: \nLeft", Paint(), canvas, Rect(0, 0, 1000, 200), false)
        // Four newline-separated pieces give four drawn lines, in order and each once. The
        // 1000-wide area leaves no need for further wrapping, and the trailing spaces are kept.
        assertEquals(listOf("Position: ", "Sitting", "Arm: ", "Left"), drawn)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun <T : Any> until(read: () -> T?): T {
        // Up to 100 rounds of 200 ms of looper time plus a 20 ms real sleep, returning the first
        // non-null read.
        repeat(100) {
            idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
