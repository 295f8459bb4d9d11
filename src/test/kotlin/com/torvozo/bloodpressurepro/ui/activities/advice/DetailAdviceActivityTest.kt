package com.torvozo.bloodpressurepro.ui.activities.advice

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.model.BloodPressure
import app.bloodsugar3.BloodSugar
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A reading's detail leads to the advice screen for the reading's class. */
@RunWith(AppTestRunner::class)
class DetailAdviceActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // The in-memory record cache is static and outlives the per-test database.
        BloodPressureData.bloodPressures = ArrayList()
    }

    @Test
    fun detailOpensTheAdviceForTheReadingsClass() {
        val reading = BloodPressure(systolic = 152, diastolic = 96, pulse = 80, date = System.currentTimeMillis())
        val intent = Intent(app, DetailBloodHistoryActivity::class.java).putExtra("bundle_blood_pressure", reading)
        val detail = Robolectric.buildActivity(DetailBloodHistoryActivity::class.java, intent).setup().get()
        idle(Duration.ofMillis(200))

        // The advice button plays a rewarded ad first; no ad ever loads here, so once the 5 s
        // countdown ends the screen says so and the advice stays closed.
        detail.binding.tvAdvice.performClick()
        idle(Duration.ofSeconds(6))
        assertEquals(app.getString(R.string.str_str_cannot_load_ad), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(detail).nextStartedActivity)

        // "View more advice" opens the advice screen without an ad.
        detail.binding.btnViewMoreAdvice.performClick()
        val toAdvice = shadowOf(detail).nextStartedActivity
        assertEquals(DetailAdviceActivity::class.java.name, toAdvice.component!!.className)

        // 152/96 is stage-2 hypertension: the advice screen shows that class's advice.
        val advice = Robolectric.buildActivity(DetailAdviceActivity::class.java, toAdvice).setup().get()
        idle(Duration.ofMillis(200))
        val text = advice.binding.tvDataAdvice.text.toString()
        assertTrue(text, text.startsWith(app.getString(R.string.str_str_msg_very_high_1, 152, 96)))
        assertTrue(text, text.endsWith(app.getString(R.string.str_str_msg_very_high_13)))
    }

    @Test
    fun aSugarReadingListsTheAdviceForItsRange() {
        val intent = DetailAdviceActivity.createIntent(app, bloodSugarAdvice = BloodSugar(0, 150f, System.currentTimeMillis(), 2))
        val advice = Robolectric.buildActivity(DetailAdviceActivity::class.java, intent).setup().get()

        // The sugar card is added once its range is looked up; its list holds that range's advice.
        fun rows() = (advice.binding.layoutAdvice.adviceScrollLayout.getChildAt(0) as? ViewGroup)
            ?.findViewById<RecyclerView>(R.id.rvAdvice)?.adapter?.itemCount ?: 0
        repeat(50) { if (rows() == 0) idle(Duration.ofMillis(200)) }
        assertTrue(rows() > 0)
    }

    private fun idle(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        Thread.sleep(20)
    }
}
