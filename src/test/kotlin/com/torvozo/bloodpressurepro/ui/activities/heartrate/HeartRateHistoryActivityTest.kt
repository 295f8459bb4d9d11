/*
 * Tests the heart-rate history screen against readings inserted straight into the heart-rate
 * repository, with dates measured back from a time fixed when the test instance is built. Each
 * test builds HeartRateHistoryActivity and polls with idleUntil until the list shows what it
 * expects, because loading happens off the main thread. rowsOf forces a layout of a RecyclerView
 * so its bound rows can be read as ItemHeartRateNewBinding, and shownPulses turns those rows into
 * pulses in screen order. The selection tests reach SelectedHeartRateFragment through the Select
 * All button and confirm deletes in its child DeleteFileDialog; the others drive the time popup,
 * the mode toggle and the sort dialog.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableListItemBinding
import app.binding.ItemHeartRateNewBinding
import app.binding.SortHeartRateBinding
import app.binding.TwoColumnBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.dialog.TimeFilterDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import dialog.DeleteFileDialog
import heartrate.zone.HeartRateManager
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

/** The heart-rate history: saved readings listed, deleted through the selection screen, filtered and sorted. */
@RunWith(AppTestRunner::class)
class HeartRateHistoryActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideHeartRateRepositoryProvider.get()
    /**
     * Read once per test, as JUnit makes a new instance for each test method; every saved date is
     * an offset back from it.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun clearCache() {
        // The in-memory list of heart-rate records is static and outlives the per-test database.
        HeartRateManager.bloodPressures = ArrayList()
    }

    @Test
    fun savedReadingsAreListedAndTheSelectedOneIsDeleted() {
        // One, two and three minutes back; the list shows them newest first, so 70, 85, 100.
        save(70, now - 60_000)
        save(85, now - 120_000)
        save(100, now - 180_000)
        val activity = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.size == 3 } }
        assertEquals(listOf(70, 85, 100), shownPulses(activity.binding.rcvHistory))

        // Selection screen: every row starts checked; clear them, check 85 and delete it.
        activity.binding.btnSelectAll.performClick()
        val selection = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SelectedHeartRateFragment>().singleOrNull() }
        val selectionBinding = selection.binding as CheckableListItemBinding
        idleUntil { rowsOf(selectionBinding.rcvHistory).takeIf { it.size == 3 } }
        // With every row checked, this tap clears them all, so the single tap on 85 below leaves
        // only that row selected.
        selectionBinding.btnSelectAll.performClick()
        idle()
        rowsOf(selectionBinding.rcvHistory).single { it.titleText.text.toString() == "85" }.rootLayout.performClick()
        selectionBinding.btnDelete.performClick()
        val confirm = idleUntil { selection.childFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().singleOrNull() }
        (confirm.binding as TwoColumnBinding).rightColumn.performClick()

        // Waits on the database first; the history list is only checked after going back from the
        // selection screen.
        idleUntil { stored().takeIf { it.size == 2 } }
        assertEquals(setOf(70, 100), stored().toSet())
        selectionBinding.btnBack.performClick()
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.size == 2 } }
        assertEquals(listOf(70, 100), shownPulses(activity.binding.rcvHistory))
    }

    @Test
    fun uncheckingOneReadingKeepsTheOthersChecked() {
        save(70, now - 60_000)
        save(85, now - 120_000)
        save(100, now - 180_000)
        val activity = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.size == 3 } }

        activity.binding.btnSelectAll.performClick()
        val selection = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SelectedHeartRateFragment>().singleOrNull() }
        val list = (selection.binding as CheckableListItemBinding).rcvHistory
        idleUntil { rowsOf(list).takeIf { it.size == 3 } }
        rowsOf(list).single { it.titleText.text.toString() == "85" }.rootLayout.performClick()
        idle()

        // Only the tapped row changes: 70 and 100 stay checked.
        assertEquals(listOf(70, 100), rowsOf(list).filter { it.selectCheckBox.isChecked }.map { it.titleText.text.toString().toInt() })
    }

    @Test
    fun timeRangeAndModeChangeWhichReadingsShow() {
        save(70, now - 60_000)
        // 86,400,000 ms is one day, so this reading is 40 days old and always falls before the
        // current month.
        save(90, now - 40 * 86_400_000L)
        // Saved with tag 999 instead of the default 998; the assertions show it absent from the
        // default list and alone after the mode switch.
        save(130, now - 120_000, tag = 999)
        val activity = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        // By default: this month's resting readings.
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(70), shownPulses(activity.binding.rcvHistory))

        activity.binding.rlGroupTimePick.performClick()
        // The range choices sit in a popup window, reached through the shadow application's latest
        // popup rather than the activity's views.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvAllTime).performClick()
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.size == 2 } }
        assertEquals(listOf(70, 90), shownPulses(activity.binding.rcvHistory))
        assertEquals(app.getString(R.string.str_str_all_time), activity.binding.tvPick.text.toString())

        activity.binding.ivUpMode.performClick()
        // Waits on 130 appearing rather than on a size, since the list shown before the switch
        // also held readings.
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { 130 in it } }
        assertEquals(listOf(130), shownPulses(activity.binding.rcvHistory))
        assertEquals(app.getString(R.string.str_str_exercise), activity.binding.tvPickMode.text.toString())
    }

    @Test
    fun sortDialogOrdersTheReadingsByRate() {
        save(85, now - 60_000)
        save(60, now - 120_000)
        // Saved newest first as 85, 60, 110, so the default order differs from the ascending
        // result checked below.
        save(110, now - 180_000)
        val activity = Robolectric.buildActivity(HeartRateHistoryActivity::class.java).setup().get()
        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.isNotEmpty() } }

        activity.binding.btnSort.performClick()
        val dialog = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<TimeFilterDialogFragment>().singleOrNull() }
        val dialogBinding = dialog.binding as SortHeartRateBinding
        dialogBinding.btnSortByRate.performClick()
        dialogBinding.btnAsc.performClick()
        // Picks rate as the key and ascending as the direction, then applies both with the
        // dialog's own Sort button.
        dialogBinding.btnSort.performClick()

        idleUntil { shownPulses(activity.binding.rcvHistory).takeIf { it.first() == 60 } }
        assertEquals(listOf(60, 85, 110), shownPulses(activity.binding.rcvHistory))
    }

    private fun save(pulse: Int, date: Long, tag: Int = 998) = runBlocking(Dispatchers.IO) {
        repository.insertHeartRate(BloodPressure(pulse = pulse, date = date, tag = tag))
    }

    private fun stored() = runBlocking(Dispatchers.IO) { repository.getAllMeasurement(false) }.map { it.pulse }

    /** The pulses of the record rows on screen, top to bottom (ad rows left out). */
    private fun shownPulses(list: RecyclerView) = rowsOf(list).map { it.titleText.text.toString().toInt() }

    private fun rowsOf(list: RecyclerView): List<ItemHeartRateNewBinding> {
        // Measures and lays out the list in a fixed 1080 by 4000 px box so it creates child views
        // without a window; rows falling below 4000 px may not be bound and so would not be
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { ItemHeartRateNewBinding.bind(list.getChildAt(it)) }
            .filter { it.layoutItem.visibility == View.VISIBLE }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Runs up to 100 rounds of 200 ms main-looper time and a 20 ms real sleep, returning the first
     * non-null read and failing the test otherwise.
     */
    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
