/*
 * Seeds three stress readings through the heart-rate repository, then walks StressHistoryActivity
 * through its default order, the sort dialog and a multi-select delete. StressRecords.records is
 * reset first because it is a shared global that outlives a single test. Each step polls with
 * idleUntil because the list is filled by background work. The last check reads the repository
 * rather than the screen, so the deletion must reach storage, not only the adapter.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.binding.HistoryFragmentBinding
import app.binding.ItemReminderBinding
import app.binding.ListItemBinding
import app.binding.TwoColumnBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.heartrate.dialog.SortStressDialog
import app.model.BloodPressureRecord
import app.ui.stress.SelectedStressFragment
import adapter2.StressAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import dialog.DeleteFileDialog
import health.stress.StressRecords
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

/** The stress history: its list, the sort dialog and deleting a multi-selection. */
@RunWith(AppTestRunner::class)
class StressHistoryActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    /**
     * A getter, so every use asks the provider again instead of holding one instance in a field.
     */
    private val repository get() = component.provideHeartRateRepositoryProvider.get()

    @Before
    fun setUp() {
        StressRecords.records = arrayListOf()
        val now = System.currentTimeMillis()
        // With i = 0, 1, 2 the dates are 3, 2 and 1 minutes ago and the pulses 70, 71 and 72, so
        // 55 is the newest reading and 30 the oldest.
        runBlocking(Dispatchers.IO) {
            // Oldest to newest: stress 30, 80, 55 (the list shows this month's readings).
            listOf(30, 80, 55).forEachIndexed { i, stress ->
                repository.insertHeartRate(BloodPressure(pulse = 70 + i, stress = stress, date = now - (3 - i) * 60_000L, tag = 998))
            }
        }
    }

    @Test
    fun readingsAreListedSortedByStressAndASelectedOneIsDeleted() {
        val activity = Robolectric.buildActivity(StressHistoryActivity::class.java).setup().get()
        // Cast to reach btnSort and checkBox.
        val binding = activity.binding as ListItemBinding
        // By default the newest reading comes first.
        assertEquals(listOf(55, 80, 30), idleUntil { shown(activity.heartAdapter).takeIf { it.size == 3 } })

        binding.btnSort.performClick()
        val sort = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SortStressDialog>().singleOrNull() }
        val sortBinding = sort.binding as HistoryFragmentBinding
        // Sort by stress, then descending, then apply; from 30, 80 and 55 this must give 80, 55,
        // 30.
        sortBinding.btnSortByStress.performClick()
        sortBinding.btnDesc.performClick()
        sortBinding.btnSort.performClick()
        // Waiting on the first row being 80 tells the re-sort apart from the default order, which
        // starts with 55.
        assertEquals(listOf(80, 55, 30), idleUntil { shown(activity.heartAdapter).takeIf { it.first() == 80 } })

        // Multi-select opens with everything checked; keep only the 55 reading and delete it.
        binding.checkBox.performClick()
        // Polls until the fragment has a view and all three readings are checked, the state
        // multi-select opens in.
        val select = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<SelectedStressFragment>().singleOrNull()
                ?.takeIf { it.view != null && it.heartAdapter.checkedItems.size == 3 }
        }
        val selectBinding = select.binding as ItemReminderBinding
        // With everything already checked, btnSelectAll clears every check, leaving 0.
        selectBinding.btnSelectAll.performClick()
        assertEquals(0, select.heartAdapter.checkedItems.size)
        // The row is found by stress in listData, so it does not depend on the sort order. The
        // safe cast skips entries that are not a BloodPressureRecord.
        val row = select.heartAdapter.listData.indexOfFirst { (it as? BloodPressureRecord)?.bloodPressure?.stress == 55 }
        // RecyclerView creates view holders only during layout. It is therefore measured and laid
        // out at 1080×5000 px, tall enough for every row, before findViewHolderForAdapterPosition
        // can return one.
        selectBinding.rcvHistory.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        selectBinding.rcvHistory.layout(0, 0, 1080, 5000)
        val holder = selectBinding.rcvHistory.findViewHolderForAdapterPosition(row)!!
        // Clicking the row's own btnCheck toggles just that reading.
        holder.itemView.findViewById<CheckBox>(R.id.btnCheck).performClick()
        assertEquals(listOf(55), select.heartAdapter.checkedItems.map { it.stress })

        selectBinding.btnDelete.performClick()
        // The confirmation dialog is in the selection fragment's child fragment manager, not the
        // activity's.
        val confirm = idleUntil { select.childFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().singleOrNull() }
        (confirm.binding as TwoColumnBinding).rightColumn.performClick()

        val left = idleUntil {
            // Reads the stored readings off the main thread, sorts their stress values and waits
            // until two remain; after deleting 55 they must be 30 and 80.
            runBlocking(Dispatchers.IO) { repository.getAllMeasurement(true) }.map { it.stress }.sorted().takeIf { it.size == 2 }
        }
        assertEquals(listOf(30, 80), left)
    }

    /**
     * Keeps only the BloodPressureRecord entries of listData, as their stress values, so other
     * entries never shift the compared lists.
     */
    private fun shown(adapter: StressAdapter) = adapter.listData.filterIsInstance<BloodPressureRecord>().map { it.bloodPressure.stress }

    /**
     * Returns the first non-null read, after up to 100 rounds of 200 ms of looper time plus a 20
     * ms real sleep.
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
