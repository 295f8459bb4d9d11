/*
 * Opens HeartRateActivity with no extras, which lands on NewHeartRateManuallyFragment. The test
 * confirms the age-and-gender dialog, steps the resting NumberPicker to 105 with synthetic taps,
 * and saves. It then checks the detail screen's value, mode and zone labels, and reads the stored
 * row back through the repository and the shared-preferences profile. idleUntil polls the main
 * looper because the pages, dialog and detail screen appear only after queued work.
 */
package app.heartrate

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.binding.DialogAddAgeAndGenderNewBinding
import app.di.SingletonComponentImpl
import app.heartrate.dialog.AgeGenderDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.shawnlin.numberpicker.NumberPicker
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import heartrate.HeartRateDetailFragment
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Typing a resting heart rate on HeartRateActivity's default screen (manual entry) and saving it. */
@RunWith(AppTestRunner::class)
class NewHeartRateManuallyFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl

    @Test
    fun savedRestingRateIsStoredAndShownWithItsZone() {
        val activity = Robolectric.buildActivity(HeartRateActivity::class.java, HeartRateActivity.createIntent(app)).setup().get()
        val manual = activity.supportFragmentManager.fragments.filterIsInstance<NewHeartRateManuallyFragment>().single()
        // The resting page is looked up by the tag f0. It is null until that page has been added,
        // so idleUntil keeps polling.
        val resting = idleUntil { manual.childFragmentManager.findFragmentByTag("f0") as HeartRateInputFragment2? }
        // The first entry asks for age and gender; the user confirms the defaults.
        val ageGender = idleUntil { manual.childFragmentManager.fragments.filterIsInstance<AgeGenderDialog>().singleOrNull() }
        (ageGender.binding as DialogAddAgeAndGenderNewBinding).btnSave.performClick()
        // The dialog is allowed to close before the picker is touched.
        shadowOf(Looper.getMainLooper()).idle()

        // Tap below the selected row of the resting picker until it reads 105 bpm.
        val picker = resting.binding.numberHearRate
        // Taps at most 200 times, and stops tapping as soon as the value reaches 105.
        repeat(200) { if (picker.value < 105) tapBelowSelection(picker) }
        assertEquals(105, picker.value)
        manual.binding.btnSave.performClick()

        // Waits for a detail view whose result text is filled, not merely for the fragment to be
        // attached.
        val detail = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<HeartRateDetailFragment>().singleOrNull()
                ?.takeIf { it.view != null && it.binding.tvResult.text.isNotEmpty() }
        }
        assertEquals("105", detail.binding.tvResult.text.toString())
        assertEquals(app.getString(R.string.str_str_resting), detail.binding.tvStatus.text.toString())
        // For the default age (25), 100 bpm and above at rest is the fast zone.
        assertEquals(app.getString(R.string.str_str_fast), detail.binding.btnState.text.toString())

        val stored = runBlocking(Dispatchers.IO) {
            component.provideHeartRateRepositoryProvider.get().getAllMeasurement(false)
        }.single()
        assertEquals(105, stored.pulse)
        assertEquals(998, stored.tag)
        assertTrue(stored.isManually)
        // getPriceInfo yields the stored profile, whose age and gender feed the zone lookup below.
        val profile = component.provideSharePrefsProvider.get().getPriceInfo()
        // The zone is recomputed from the stored pulse and tag with the saved profile.
        assertEquals(lr0.q, HeartRateManager.getZoneTheme(profile.age, profile.gender, stored.pulse, stored.tag))
    }

    private fun tapBelowSelection(picker: NumberPicker) {
        // y is never below 1000, so it lands under the selected row even on a short picker: a
        // 600-pixel-high picker gets y = 1000.
        val y = (picker.height - 1).coerceAtLeast(1000).toFloat()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one timestamp and position (x = 10), so the picker sees a tap
            // rather than a drag.
            val event = MotionEvent.obtain(time, time, action, 10f, y, 0)
            picker.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        // Runs at most 100 rounds of 200 ms looper time plus a 20 ms sleep, then fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
