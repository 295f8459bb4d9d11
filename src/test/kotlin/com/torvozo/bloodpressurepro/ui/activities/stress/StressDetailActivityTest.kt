/*
 * Builds StressDetailActivity from one reading with stress 85 and waits for its
 * HeartRateAndStressDetailFragment to have a view. It then checks the shown value, the high state
 * label, and that every text in the advice area belongs to the high-stress advice. Advice is
 * compared as resolved strings: each StressAdvice entry's string resource ids are turned into text
 * and gathered into a set. The screen's texts are collected by walking the view tree below the
 * advice layout.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.FragmentHeartRateAndStressDetailBinding
import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import app.ui.stress.HeartRateAndStressDetailFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceSources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The detail of one saved stress reading: its level and the advice for that level. */
@RunWith(AppTestRunner::class)
class StressDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun highReadingShowsItsLevelAndHighStressAdvice() {
        // Stress 85 is asserted to fall in the high band, so the label must be str_str_high and
        // the advice must come from stressAdvices3.
        val reading = BloodPressure(id = 7, pulse = 96, stress = 85, date = System.currentTimeMillis(), tag = 998)
        val intent = StressDetailActivity.createIntent(app, BloodPressureRecord(7, false, reading))
        val activity = Robolectric.buildActivity(StressDetailActivity::class.java, intent).setup().get()
        // Polls until exactly one such fragment exists and has created its view; before that its
        // binding cannot be read.
        val detail = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<HeartRateAndStressDetailFragment>().singleOrNull()?.takeIf { it.view != null }
        }
        val binding = detail.binding as FragmentHeartRateAndStressDetailBinding

        assertEquals("85", binding.tvStressValue.text.toString())
        assertEquals(app.getString(R.string.str_str_high), binding.tvStressState.text.toString())
        val shown = texts(binding.layoutAdvice.adviceStressLayout)
        assertTrue(shown.isNotEmpty())
        val highAdvice = adviceTexts(StressAdviceSources.stressAdvices3.value)
        // containsAll lets the screen show only part of the high advice, but nothing from outside
        // it. Because an empty screen would also pass, emptiness is checked first.
        assertTrue("$shown not all high-stress advice", highAdvice.containsAll(shown))
    }

    private fun adviceTexts(advices: List<com.torvozo.bloodpressurepro.data.provider.stress.StressAdvice>) =
        advices.flatMap { it.data }.mapNotNull { it.getSourceInt() }.map { app.getString(it) }.toSet()

    /**
     * Depth-first walk in child index order: a TextView gives its own text, a ViewGroup its
     * children's texts, any other view nothing. A Button is a TextView, so its label would be
     * collected too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first non-null read. Each of up to 100 rounds runs 200 ms of main-looper time
     * and then sleeps 20 ms of real time, so Dispatchers.IO work can finish between rounds.
     */
    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
