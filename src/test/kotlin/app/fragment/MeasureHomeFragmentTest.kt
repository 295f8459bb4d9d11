/*
 * Covers the Measure tab of MainActivity: the first-use tutorial drawn as a showcase over the
 * window, the latest-reading cards, and the camera permission step before the heart-rate and
 * stress buttons. Each test starts from the @Before state, with the tutorial-seen flag removed
 * from the blood_pressure preferences and the camera permission denied without a rationale.
 * mainOnMeasureTab builds a fresh MainActivity, switches the pager to the second page and clears
 * the activities started during setup. After that, nextStartedActivity only reports intents fired
 * by the test's own clicks.
 */
package app.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Measure tab's tutorial, its latest-reading cards, its camera permission, and its two measure buttons. */
@RunWith(AppTestRunner::class)
class MeasureHomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun firstUseWithoutCamera() {
        // commit writes synchronously, so the flag is already gone when the activity reads it.
        prefs.edit().remove("show_tutorial_manually").commit()
        // The permission is denied and no rationale is shown, so a tap on a measure button should
        // request the permission instead of starting a measurement.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
    }

    @Test
    fun firstUseShowsTheTwoStepTutorialWhoseLastStepMarksItSeen() {
        val main = mainOnMeasureTab()
        val first = showcase(main)!!.findViewById<View>(R.id.cslShowCaseView1)
        assertEquals(View.VISIBLE, first.visibility)
        // The flag stays false while the tutorial is on screen; only the last step sets it.
        assertFalse(prefs.getBoolean("show_tutorial_manually", false))

        first.performClick() // "next": the stress button's step follows
        idle(6)
        val second = showcase(main)!!.findViewById<View>(R.id.cslShowCaseView2)
        assertEquals(View.VISIBLE, second.visibility)
        second.performClick() // "got it"
        idle(6)

        assertNull(showcase(main))
        assertTrue(prefs.getBoolean("show_tutorial_manually", false))
        // A new activity finds the stored flag and shows no showcase at all.
        assertNull(showcase(mainOnMeasureTab()))
    }

    @Test
    fun measureButtonsAskForTheCameraThenOpenTheHeartRateAndStressMeasurements() {
        // The tutorial is marked as seen, so no showcase covers the buttons this test taps.
        prefs.edit().putBoolean("show_tutorial_manually", true).commit()
        // A heart-rate reading with no stress value: only the heart-rate card shows it.
        val component = (app as App).generatedComponent() as SingletonComponentImpl
        runBlocking(Dispatchers.IO) {
            component.provideHeartRateRepositoryProvider.get().insertHeartRate(BloodPressure(pulse = 72, date = System.currentTimeMillis()))
        }
        val main = mainOnMeasureTab()
        val measure = main.supportFragmentManager.fragments.filterIsInstance<MeasureHomeFragment>().single()
        // The cards are loaded on a background thread.
        repeat(50) { if (measure.binding.latestLabel.text.isEmpty()) { Thread.sleep(20); idle(1) } }
        // The stored reading has pulse 72, so the heart-rate card reads "72" followed by the bpm
        // string.
        assertEquals("72 ${app.getString(R.string.str_str_bpm)}", measure.binding.latestLabel.text.toString())
        assertEquals(app.getString(R.string.take_your_first_record), measure.binding.averageValue.text.toString())

        // The two measure buttons are laid out where a user can tap them.
        assertTrue(measure.binding.summaryLayout.height > 0 && measure.binding.chartLayout.height > 0)
        measure.binding.summaryLayout.performClick()
        // Because the permission is denied, the first tap only requests CAMERA and starts no
        // measurement.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        shadowOf(main).clearNextStartedActivities() // the system's permission prompt

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // After the grant, the same tap starts the heart-rate activity directly.
        measure.binding.summaryLayout.performClick()
        val heartRate = shadowOf(main).nextStartedActivity
        assertEquals(HeartRateActivity::class.java.name, heartRate.component!!.className)
        assertTrue(heartRate.getBooleanExtra("to_measure", false))

        measure.binding.chartLayout.performClick() // "measure stress"
        val stress = shadowOf(main).nextStartedActivity
        assertEquals(StressActivity::class.java.name, stress.component!!.className)
        assertTrue(stress.getBooleanExtra("to_measure", false))
        // The default here is true, so this check also fails if the extra is missing.
        assertFalse(stress.getBooleanExtra("to_chart", true))
    }

    private fun mainOnMeasureTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Page index 1 is the Measure tab; false skips the scroll animation.
        main.binding.viewPager.setCurrentItem(1, false)
        idle(3)
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** The tutorial showcase over the screen, if one is shown. */
    private fun showcase(main: MainActivity): FancyShowCaseView? {
        val decor = main.window.decorView as ViewGroup
        // singleOrNull gives null when no showcase is attached, and also when more than one is
        // attached.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<FancyShowCaseView>().singleOrNull()
    }

    /**
     * Each round runs 200 ms of queued main-looper work, so idle(6) covers 1.2 s.
     */
    private fun idle(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
