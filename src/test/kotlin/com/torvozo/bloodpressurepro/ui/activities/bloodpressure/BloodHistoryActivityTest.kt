/*
 * Seeds the blood-pressure table, opens the history screen and reads its rows by their systolic
 * text. It checks the default order, a sort, an arm filter and a period. Setup empties the static
 * cache and the table and resets the stored history settings, so order and filters start from
 * their defaults. rows lays out the RecyclerView at a fixed size and binds each child as a record
 * row. waitForRows and waitFor poll through idle, which advances the main looper and sleeps so
 * background loading can land. The sort and filter dialogs are child fragments of the history
 * fragment; the period picker is a popup window found through the shadow application.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecordItemBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import dialog.FilterDialog
import dialog.SortDialog
import history.BloodHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The history lists the saved readings; the sort dialog reorders them, the filter dialog and the period popup narrow them. */
@RunWith(AppTestRunner::class)
class BloodHistoryActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Shared by the record repository and the settings reset below.
     */
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val repository = component.provideBloodPressureRepositoryProvider.get()

    @Before
    fun setUp() {
        // The record cache is static and the history's sort and filter settings are stored: start empty and unsorted.
        BloodPressureData.bloodPressures = ArrayList()
        // Runs on IO, because Room refuses the main thread.
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
        // Every stored setting goes back to index 0; the first check relies on this for
        // newest-first order.
        component.provideBloodPressureSettingsProvider.get().run {
            setUnitIndex(0); setShowPulse(false); setArmIndex(0); setMode(0); setSortOrder(0); setPositionIndex(0)
        }
    }

    @Test
    fun historyListsSortsAndFiltersTheReadings() {
        // One day in milliseconds: 24 × 60 × 60 × 1000.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // Readings from 1, 2, 3 and 10 days ago; the three with arm 1 are the ones the
            // left-arm filter keeps below.
            repository.saveRecord(BloodPressure(systolic = 130, diastolic = 85, date = now - day, arm = 1))
            repository.saveRecord(BloodPressure(systolic = 150, diastolic = 95, date = now - 2 * day, arm = 2))
            repository.saveRecord(BloodPressure(systolic = 110, diastolic = 70, date = now - 3 * day, arm = 1))
            repository.saveRecord(BloodPressure(systolic = 100, diastolic = 65, date = now - 10 * day, arm = 1))
        }
        val screen = Robolectric.buildActivity(BloodHistoryActivity::class.java).setup().get()
        // Waits until exactly one BloodHistoryFragment is attached.
        val history = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BloodHistoryFragment>().singleOrNull() }

        // Newest first by default.
        waitForRows(history, listOf("130", "150", "110", "100"))

        // Sort by systolic, descending.
        history.binding.cardOne.performClick()
        idle()
        // The dialog is only attached once the looper has run after the click.
        val sort = history.childFragmentManager.fragments.filterIsInstance<SortDialog>().single()
        sort.binding.llOption4.performClick() // systolic
        sort.binding.llOption6.performClick() // descending
        sort.binding.tvSubtitle.performClick() // sort
        // By systolic, descending: 150, 130, 110, 100.
        waitForRows(history, listOf("150", "130", "110", "100"))

        // Filter: left arm only.
        history.binding.optionTwo.performClick()
        idle()
        val filter = history.childFragmentManager.fragments.filterIsInstance<FilterDialog>().single()
        filter.binding.leftHandButton.performClick()
        filter.binding.applyButton.performClick()
        // The arm 2 reading, 150, drops out, and the descending sort still holds.
        waitForRows(history, listOf("130", "110", "100"))

        // Period: this week drops the reading of ten days ago.
        history.binding.cardThree.performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvThisWeek).performClick()
        // Derived at run time, because whether 1 and 3 days ago fall in this week depends on the
        // weekday. The 10-day-old reading is outside any week; early in a week, either of the
        // others can be outside too.
        val week = DateRangeProvider.getThisWeekRange()
        val inWeek = listOf(130 to now - day, 110 to now - 3 * day).filter { it.second in week.first..week.second }
        // The systolic descending order carries over, so 130 is listed before 110.
        waitForRows(history, inWeek.map { it.first.toString() })
        assertEquals(app.getString(R.string.str_str_this_week), history.binding.runText.text.toString())
    }

    @Test
    fun emptyHistoryShowsItsNoRecordRow() {
        val screen = Robolectric.buildActivity(BloodHistoryActivity::class.java).setup().get()
        val history = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BloodHistoryFragment>().singleOrNull() }
        val list = history.binding.listView
        // rows is called only to force a layout, so the empty-state row exists as a child; its
        // result is discarded.
        val text = waitFor {
            rows(list)
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<TextView>(R.id.tvNoRecord) }
                ?.text?.toString()
        }
        assertEquals(app.getString(R.string.str_str_no_record_yet_value, app.getString(R.string.str_str_blood_pressure)), text)
    }

    /** The systolic values the list's rows show, top to bottom. */
    private fun rows(list: RecyclerView): List<String> {
        // A tall list, so every row is laid out.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        // An exact 1080×4000 px measure and layout, so the RecyclerView attaches every row.
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it) }
            .mapNotNull { runCatching { RecordItemBinding.bind(it) }.getOrNull() }
            .map { it.unitText.text.toString() }
    }

    /**
     * Polls up to 50 rounds. On timeout it asserts against the last rows shown, so the failure
     * lists what the list actually held.
     */
    private fun waitForRows(history: BloodHistoryFragment, expected: List<String>) {
        var shown: List<String> = emptyList()
        repeat(50) {
            idle()
            shown = rows(history.binding.listView)
            if (shown == expected) return
        }
        assertEquals(expected, shown)
    }

    /**
     * Up to 50 rounds of idle, about 10 s of looper time; fails with "not shown" when value stays
     * null.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(50) {
            idle()
            value()?.let { return it }
        }
        throw AssertionError("not shown")
    }

    /**
     * Each call advances 200 ms of main-looper time and sleeps 20 ms of real time for background
     * threads.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}
